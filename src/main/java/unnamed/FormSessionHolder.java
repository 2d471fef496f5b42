/*
 * Form visit session view model of the banner maker (see FormSessionStore).
 */
package unnamed;

public class FormSessionHolder extends FormSessionStore {
}
