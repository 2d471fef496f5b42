/*
 * Gives an AdMakerActivity a set of zero-argument actions, selected by the kind number. Most low
 * kinds return the activity's current draft value, and kind 4 builds the storage key for the form
 * state from intent extras. The remaining kinds run UI steps: opening the image picker, clearing
 * or loading the chosen image, submitting, previewing, going back a step or finishing, each
 * returning kotlin.Unit.INSTANCE. Several pairs do the same thing: 15 and 19, 16 and 26, 17 and 28, 18 and 27, 20
 * and 24, and 21 with every kind above 28. The activity is held by reference, so each call reads
 * its state at call time.
 */
package unnamed;

import android.net.Uri;

import ir.syromex.app.AdMakerActivity;

public final class AdMakerAction implements ActionSupplier {

    public final AdMakerActivity activity;

    public final int kind;

    public AdMakerAction(AdMakerActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final Object get() {
        // Kinds 0 to 3 and 5 to 13 all return the same draft value. It is read fresh on every
        // call, so two calls can return different values.
        switch (this.kind) {
            case 0: {
                ConfigEntry[] properties = AdMakerActivity.delegatedProperties;
                return this.activity.getDraftState().state.getValue();
            }

            case 1: {
                ConfigEntry[] properties = AdMakerActivity.delegatedProperties;
                return this.activity.getDraftState().state.getValue();
            }

            case 2: {
                ConfigEntry[] properties = AdMakerActivity.delegatedProperties;
                return this.activity.getDraftState().state.getValue();
            }

            case 3: {
                ConfigEntry[] properties = AdMakerActivity.delegatedProperties;
                return this.activity.getDraftState().state.getValue();
            }

            case 4: {
                ConfigEntry[] properties = AdMakerActivity.delegatedProperties;
                // A missing "source_ad_id" extra becomes the empty string before trimming, so the
                // rest of this branch never sees null.
                String str = "";
                String srcAdId = this.activity.getIntent().getStringExtra("source_ad_id");
                if (srcAdId == null) {
                    srcAdId = str;
                }
                str = StringUtils.trim(srcAdId).toString();
                // The length and pattern checks run on a second trim of the value, while a passing
                // id keeps str.
                String candidate = StringUtils.trim(str).toString();
                int length = candidate.length();
                // only ids of 1 to 128 letters, digits, '_' or '-' are used
                String safeSrcAdId = (1 <= length && length < 129 && PatternUtils.matches("[A-Za-z0-9_-]+", candidate)) ? str : null;
                // An id that fails the check becomes "", which counts as blank below and leads to
                // the plain "ad" key. For example, "  abc_1 " trims to "abc_1", passes and gives
                // "ad_renew_abc_1", while "a b" fails the pattern.
                if (safeSrcAdId == null) {
                    safeSrcAdId = "";
                }
                // A missing "renewal_deceased_id" reads as 0. Because only values above 0 are
                // used, 0 is treated as absent.
                int intExtra = this.activity.getIntent().getIntExtra("renewal_deceased_id", 0);
                // Key precedence: a non-blank cart item id gives "ad_cart_" plus that id.
                // Otherwise a positive deceased id is joined to "deceased_renew_" through
                // CommonHelpers.concat2. Otherwise a valid source id gives "ad_renew_" plus the
                // id, and if there is none the key is "ad".
                return this.activity.getFormState().get(this.activity, !StringUtils.isBlank(this.activity.getCartItemId()) ? "ad_cart_".concat(this.activity.getCartItemId()) : intExtra > 0 ? CommonHelpers.concat2("deceased_renew_", intExtra) : StringUtils.isBlank(safeSrcAdId) ? "ad" : "ad_renew_".concat(safeSrcAdId));
            }

            case 5: {
                ConfigEntry[] properties = AdMakerActivity.delegatedProperties;
                return this.activity.getDraftState().state.getValue();
            }

            case 6: {
                ConfigEntry[] properties = AdMakerActivity.delegatedProperties;
                return this.activity.getDraftState().state.getValue();
            }

            case 7: {
                ConfigEntry[] properties = AdMakerActivity.delegatedProperties;
                return this.activity.getDraftState().state.getValue();
            }

            case 8: {
                ConfigEntry[] properties = AdMakerActivity.delegatedProperties;
                return this.activity.getDraftState().state.getValue();
            }

            case 9: {
                ConfigEntry[] properties = AdMakerActivity.delegatedProperties;
                return this.activity.getDraftState().state.getValue();
            }

            case 10: {
                ConfigEntry[] properties = AdMakerActivity.delegatedProperties;
                return this.activity.getDraftState().state.getValue();
            }

            case 11: {
                ConfigEntry[] properties = AdMakerActivity.delegatedProperties;
                return this.activity.getDraftState().state.getValue();
            }

            case 12: {
                ConfigEntry[] properties = AdMakerActivity.delegatedProperties;
                return this.activity.getDraftState().state.getValue();
            }

            case 13: {
                ConfigEntry[] properties = AdMakerActivity.delegatedProperties;
                return this.activity.getDraftState().state.getValue();
            }

            case 14:
                ActivityHelper2.launch(this.activity);
                return kotlin.Unit.INSTANCE;

            case 15:
                this.activity.finish();
                return kotlin.Unit.INSTANCE;

            case 16:
                ImagePickerKt.showImagePicker(this.activity);
                return kotlin.Unit.INSTANCE;

            case 17:
                // The image is cleared both on the activity and under "image_uri" in the cart
                // repository before redrawing, so the stored cart does not bring the old image
                // back.
                this.activity.setImageUri(null);
                this.activity.getCartRepository().put("image_uri", null);
                AdMakerHelpers2.renderAdMaker(this.activity);
                return kotlin.Unit.INSTANCE;

            case 18: {
                Uri uri = this.activity.getImageUri();
                // Loading starts only when an image is set; with none, this kind only returns.
                if (uri != null) {
                    ImageUriLoader.load(this.activity, uri, true, new AdMakerCallback(this.activity, 0));
                }
                return kotlin.Unit.INSTANCE;
            }

            case 19:
                this.activity.finish();
                return kotlin.Unit.INSTANCE;

            case 20:
                // Submission is skipped while one is already in progress, so repeated triggers do
                // not start a second upload.
                if (!this.activity.getSubmitting()) {
                    MiscUtils.submitImage(this.activity);
                }
                return kotlin.Unit.INSTANCE;

            case 21:
                // A non-blank cart item id leads to the preview with false; otherwise the renewal
                // is submitted.
                if (!StringUtils.isBlank(this.activity.getCartItemId())) {
                    AdPreviewHelper.showPreview(this.activity, false);
                } else {
                    AdMakerHelpers.submitRenewal(this.activity);
                }
                return kotlin.Unit.INSTANCE;

            case 22:
                ReviewHelper.requestReview(this.activity);
                return kotlin.Unit.INSTANCE;

            case 23: {
                // Going back to step 1 selects the last draft item, and a negative last index is
                // clamped to 0. The ceremony state is applied, then saved, then rendered, so both
                // the saved state and the screen reflect the new step and index.
                this.activity.setStep(1);
                int lastIndex = AppUtils2.lastIndex(this.activity.getDraftState().items);
                this.activity.setCeremonyIndex(lastIndex >= 0 ? lastIndex : 0);
                ActivityHelper3.applyCeremonyState(this.activity);
                ActivityHelper3.saveAdMakerState(this.activity);
                AdMakerHelpers2.renderAdMaker(this.activity);
                return kotlin.Unit.INSTANCE;
            }

            case 24:
                if (!this.activity.getSubmitting()) {
                    MiscUtils.submitImage(this.activity);
                }
                return kotlin.Unit.INSTANCE;

            case 25:
                ActivityHelper2.dismiss(this.activity);
                return kotlin.Unit.INSTANCE;

            case 26:
                ImagePickerKt.showImagePicker(this.activity);
                return kotlin.Unit.INSTANCE;

            case 27: {
                Uri uri = this.activity.getImageUri();
                if (uri != null) {
                    ImageUriLoader.load(this.activity, uri, true, new AdMakerCallback(this.activity, 0));
                }
                return kotlin.Unit.INSTANCE;
            }

            case 28:
                this.activity.setImageUri(null);
                this.activity.getCartRepository().put("image_uri", null);
                AdMakerHelpers2.renderAdMaker(this.activity);
                return kotlin.Unit.INSTANCE;

            default:
                if (!StringUtils.isBlank(this.activity.getCartItemId())) {
                    AdPreviewHelper.showPreview(this.activity, false);
                } else {
                    AdMakerHelpers.submitRenewal(this.activity);
                }
                return kotlin.Unit.INSTANCE;
        }
    }
}
