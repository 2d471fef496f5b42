/*
 * Form visit session view model of the ad maker (see FormSessionStore).
 */
package unnamed;

public class FormVisitState extends FormStateStore {
}
