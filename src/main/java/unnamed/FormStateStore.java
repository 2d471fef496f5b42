/*
 * Form visit session view model of the ad maker and digital obituary (see FormSessionStore).
 */
package unnamed;

public class FormStateStore extends FormSessionStore {
}
