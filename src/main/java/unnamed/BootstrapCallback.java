/*
 * Result of the digital obituary bootstrap request (kind 0): TemplateLoadAction mode 0 keeps the
 * catalog (templates, poems, relations, categories, genders...) in the controller, picks a
 * template, fills the categories and person and redraws the ad maker (on an error the message is
 * kept in searchText, which the retry screen shows); then the preview is refreshed.
 */
package unnamed;

public final class BootstrapCallback implements Callback {
    public final DigitalObituaryController controller;
    public final int kind;

    public BootstrapCallback(DigitalObituaryController controller, int kind) {
        this.controller = controller;
        this.kind = kind;
    }

    public final Object invoke(Object result) {
        // The response is the digital editor's templates, categories and person (TemplateLoadAction
        // mode 0 takes it in and redraws); the preview is then built from it.
        new TemplateLoadAction(this.controller, 0).invoke(result);
        if (this.controller.dataJson != null && !this.controller.destroyed) {
            this.controller.scheduleRefresh();
        }
        return UnitValue.INSTANCE;
    }

    public final Object apply(Object result) {
        return invoke(result);
    }
}
