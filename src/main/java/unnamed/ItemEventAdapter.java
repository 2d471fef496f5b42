/*
 * Fills the inherited insets builder for each type mask, converting the mask and the Insets2 value
 * to platform form. One method sets plain insets and the other sets insets that apply regardless
 * of visibility.
 */
package unnamed;

public class ItemEventAdapter extends WindowInsetsBuilderCompat {
    public ItemEventAdapter() {
    }

    @Override
    public void setInsets(int typeMask, Insets2 insets) {
        WindowInsetsCompatHelper.setInsets(this.builder, WindowInsetsTypeMapper.toPlatformType(typeMask), insets.toPlatformInsets());
    }

    @Override
    public void onVisibilityInset(int typeMask, Insets2 insets) {
        WindowInsetsCompatHelper.setInsetsIgnoringVisibility(this.builder, WindowInsetsTypeMapper.toPlatformType(typeMask), insets.toPlatformInsets());
    }

    public ItemEventAdapter(InsetsCompat insets) {
        super(insets);
    }
}
