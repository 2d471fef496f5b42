/*
 * Builds a mosque detail header whose children are placed at fixed coordinates on a 360-unit-wide
 * design grid, scaled to whatever width the parent offers. The constructor creates and adds every
 * child, and records most of them in `placements` with their design box. `onMeasure` derives
 * `scale` from the width, measures every child and computes the header's design heights from the
 * wrapped text. `onLayout` then places the children using that scale and those heights, so it
 * depends on a measure pass having run first.
 */
package unnamed;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ImageView.ScaleType;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.Iterator;

import org.json.JSONObject;

public final class MosqueHeaderView extends FrameLayout {
   public final View backgroundView;
   public final ImageView heroImage;
   public final TextView nameView;
   public final TextView addressView;
   /**
    * Design boxes (left, top, width, height in 360-unit space) for every child except the
    * background, name and address, which onMeasure and onLayout handle by hand.
    */
   public final ArrayList placements;
   /**
    * Inner icons of the round buttons with their design size, rescaled in onMeasure because they
    * sit inside a button rather than directly in this layout.
    */
   public final ArrayList sizedIcons;
   public final Typeface typeface;
   /**
    * Design-space top of the address text: 404, or more when the name wraps onto extra lines.
    */
   public int headerHeight;
   /**
    * Design-space height of the whole header, at least 450.
    */
   public int totalHeight;
   /**
    * Pixels per design unit; for example, a 1080 px width gives 3.
    */
   public float scale;

   public MosqueHeaderView(Context context, JSONObject mosque, ActivityActionTask openShare, CloseClickHandler openChat, WalletAction openReports) {
      super(context);
      this.placements = new ArrayList();
      this.sizedIcons = new ArrayList();
      // Loaded once and shared by both labels through createLabel.
      this.typeface = Typeface.createFromAsset(context.getAssets(), "banner_fonts/IRANYekanX-Regular.ttf");
      View background = new View(context);
      GradientDrawable backgroundShape = new GradientDrawable();
      backgroundShape.setColor(-1);
      // Only a starting radius; onMeasure replaces it with 20 design units times scale.
      backgroundShape.setCornerRadius(context.getResources().getDisplayMetrics().density * 20.0F);
      background.setBackground((Drawable)backgroundShape);
      this.backgroundView = background;
      ImageView hero = new ImageView(context);
      hero.setTag("mosque-main-image");
      hero.setContentDescription("تصویر مسجد؛ لمس برای بزرگ‌نمایی");
      hero.setScaleType(ScaleType.CENTER_CROP);
      GradientDrawable heroShape = new GradientDrawable();
      heroShape.setColor(0);
      heroShape.setCornerRadius(context.getResources().getDisplayMetrics().density * 15.0F);
      hero.setBackground((Drawable)heroShape);
      // Clips the image to the rounded background outline so its corners match.
      hero.setClipToOutline(true);
      hero.setImageResource(2131165572);
      hero.setOnClickListener(new ActionClickListener4(8, openChat, hero));
      this.heroImage = hero;
      // Passes the candidate keys and a fallback label, so a mosque object without a name still
      // shows text.
      TextView name = this.createLabel(JsonUtils.getFirstString(mosque, new String[]{"mosque_name", "name", "title"}, "مکان مذهبی"), true);
      name.setTag("mosque-name");
      this.nameView = name;
      TextView address = this.createLabel(JsonUtils.getFirstString(mosque, new String[]{"address", "mosque_address", "full_address"}, "نشانی ثبت نشده"), false);
      address.setTag("mosque-address");
      address.setLineSpacing(0.0F, 1.0F);
      this.addressView = address;
      this.setTag("mosque-detail-header");
      // Forces left-to-right layout so that design x coordinates always count from the left, even
      // under a right-to-left locale.
      this.setLayoutDirection(0);
      this.setBackgroundColor(Color.rgb(247, 248, 253));
      // Children draw in the order they are added, so this order sets the stacking.
      addPlacedView(this, this.heroImage, 42, 10, 276, 276);
      ImageView addPhotoButton = createIcon(context, 2131165568);
      addPhotoButton.setContentDescription("افزودن تصویر؛ به زودی");
      addPhotoButton.setOnClickListener(new ClickListener(10, openReports));
      // This button sits over the hero's lower edge (the hero spans 10 to 286) and is added after
      // it so that it draws on top.
      addPlacedView(this, addPhotoButton, 49, 259, 73, 20);
      addPlacedView(this, createIcon(context, 2131165570), 59, 265, 34, 7);
      addPlacedView(this, createIcon(context, 2131165569), 104, 264, 10, 10);
      // Added after the hero area and before the buttons and text, so those draw over the white
      // card that starts at 316.
      this.addView(this.backgroundView);
      addIconButton(context, this, 256, 2131165566, 14, 13, "علاقه‌مندی مسجد؛ به زودی", openReports);
      addIconButton(context, this, 287, 2131165567, 11, 14, "اشتراک‌گذاری مسجد", openShare);
      addIconButton(context, this, 318, 2131165565, 10, 13, "اعلان‌های مسجد؛ به زودی", openReports);
      this.addView(this.nameView);
      this.addView((View)this.addressView);
      ImageView addressPin = createIcon(context, 2131165571);
      addressPin.setTag("mosque-address-pin");
      // Its top of 408 is used only as a record; onLayout always replaces it with headerHeight +
      // 4.
      addPlacedView(this, addressPin, 333, 408, 10, 12);
      // Defaults that hold until the first onMeasure recomputes them.
      this.scale = 1.0F;
      this.headerHeight = 404;
      this.totalHeight = 450;
   }

   /**
    * Builds a 26×26 round button at the given design left and shared top 326, with an icon of the
    * given design size centred on it.
    */
   public static final void addIconButton(Context context, MosqueHeaderView header, int left, int iconRes, int iconWidth, int iconHeight, String description, ActionSupplier action) {
      FrameLayout button = new FrameLayout(context);
      button.setContentDescription((CharSequence)description);
      button.setFocusable(true);
      button.setOnClickListener(new ClickDispatcher(26, action));
      // A shared backdrop drawable fills the whole button behind the specific icon.
      button.addView((View)createIcon(context, 2131165564), new LayoutParams(-1, -1));
      ImageView icon = createIcon(context, iconRes);
      icon.setScaleType(ScaleType.FIT_CENTER);
      button.addView((View)icon, new LayoutParams(iconWidth, iconHeight, 17));
      // The button itself scales through placements, but the centred inner icon needs its own
      // rescaling, so its design size is kept here.
      header.sizedIcons.add(new SizedView(icon, iconWidth, iconHeight));
      addPlacedView(header, (View)button, left, 326, 26, 26);
   }

   public static final ImageView createIcon(Context context, int resId) {
      ImageView icon = new ImageView(context);
      icon.setImageResource(resId);
      icon.setScaleType(ScaleType.FIT_XY);
      // Marks the image as not important for accessibility, so screen readers skip it and read the
      // description on the enclosing button instead.
      icon.setImportantForAccessibility(2);
      return icon;
   }

   public static final void addPlacedView(MosqueHeaderView header, View view, int left, int top, int width, int height) {
      // Recording the placement before adding the view makes sure every added child is also
      // measured and laid out.
      header.placements.add(new Placement(view, left, top, width, height));
      header.addView(view);
   }

   // Positions a child at design coordinates scaled to the current width.
   public static final void placeView(MosqueHeaderView header, View view, float left, float top) {
      // For example, at scale 3 a design point of (42, 10) lands at pixel (126, 30).
      int x = MathUtils.roundToInt(left * header.scale);
      int y = MathUtils.roundToInt(top * header.scale);
      view.layout(x, y, x + view.getMeasuredWidth(), y + view.getMeasuredHeight());
   }

   public static final int exactSpec(MosqueHeaderView header, float size) {
      // Returns an EXACTLY spec, so the child must take the scaled size, for example 276 × 3 = 828
      // px.
      return MeasureSpec.makeMeasureSpec(MathUtils.roundToInt(size * header.scale), 1073741824);
   }

   public final TextView createLabel(String text, boolean bold) {
      TextView label = new TextView(this.getContext());
      label.setText((CharSequence)text);
      Typeface face = this.typeface;
      if (bold) {
         face = Typeface.create(face, 1);
      }

      label.setTypeface(face);
      // Text is aligned to the top right and has right-to-left direction to suit Persian text.
      label.setGravity(53);
      label.setTextDirection(4);
      label.setIncludeFontPadding(true);
      label.setTextColor(bold ? -13224394 : -13290187);
      return label;
   }

   public final ImageView getHero$app() {
      return this.heroImage;
   }

   @Override
   public final void onLayout(boolean changed, int left, int top, int right, int bottom) {
      // Ignores the passed bounds and relies entirely on scale and the heights from the last
      // onMeasure.
      placeView(this, this.backgroundView, 0.0F, 316.0F);
      Iterator iterator = this.placements.iterator();

      while(iterator.hasNext()) {
         Placement placement = (Placement)iterator.next();
         // The address pin follows headerHeight so that it stays level with the address when the
         // name grows.
         placeView(this, placement.view, placement.left, i21.b(placement.view.getTag(), "mosque-address-pin") ? (float)this.headerHeight + 4.0F : placement.top);
      }

      placeView(this, (View)this.nameView, 17.0F, 366.0F);
      // The address starts at headerHeight, so a taller name pushes it down.
      placeView(this, (View)this.addressView, 36.0F, (float)this.headerHeight);
   }

   // The layout is designed for a width of 360 units and scaled to the measured width.
   @Override
   public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
      int width = MeasureSpec.getSize(widthMeasureSpec);
      // The whole layout is a design 360 units wide, scaled to the measured width.
      this.scale = (float)width / 360.0F;
      Drawable background = this.backgroundView.getBackground();
      // Throws at once if the drawable is missing, before the cast.
      background.getClass();
      ((GradientDrawable)background).setCornerRadius(20.0F * this.scale);
      background = this.heroImage.getBackground();
      background.getClass();
      ((GradientDrawable)background).setCornerRadius(15.0F * this.scale);
      Iterator iterator = this.sizedIcons.iterator();

      while(iterator.hasNext()) {
         SizedView sizedIcon = (SizedView)iterator.next();
         ImageView icon = (ImageView)sizedIcon.first;
         int iconWidth = ((Number)sizedIcon.second).intValue();
         int iconHeight = ((Number)sizedIcon.third).intValue();
         // Each icon gets a new centred layout param from its design size, for example 14 × 13 at
         // scale 3 becomes 42 × 39 px.
         icon.setLayoutParams(new LayoutParams(MathUtils.roundToInt((float)iconWidth * this.scale), MathUtils.roundToInt((float)iconHeight * this.scale), 17));
      }

      iterator = this.placements.iterator();

      while(iterator.hasNext()) {
         Placement placement = (Placement)iterator.next();
         int widthSpec = exactSpec(this, placement.width);
         int heightSpec = exactSpec(this, placement.height);
         placement.view.measure(widthSpec, heightSpec);
      }

      // setTextSize takes sp, which Android multiplies by density and font scale, so dividing by
      // density gives 14 × scale × fontScale px.
      float textScale = this.scale / this.getResources().getDisplayMetrics().density;
      this.nameView.setTextSize(14.0F * textScale);
      this.addressView.setTextSize(13.0F * textScale);
      AppHelpers.setFontLineSpacing(this.addressView, MathUtils.roundToInt(23.4F * this.scale * this.getResources().getConfiguration().fontScale));
      int widthSpec = exactSpec(this, 326.0F);
      // An UNSPECIFIED height lets each label wrap to as many lines as its text needs.
      int heightSpec = MeasureSpec.makeMeasureSpec(0, 0);
      this.nameView.measure(widthSpec, heightSpec);
      widthSpec = exactSpec(this, 293.0F);
      heightSpec = MeasureSpec.makeMeasureSpec(0, 0);
      this.addressView.measure(widthSpec, heightSpec);
      // Converts the name's height back to design units; for example, 60 px at scale 3 is 20, and
      // 20 + 386 = 406 beats the 404 floor.
      this.headerHeight = Math.max(404, MathUtils.roundToInt((float)this.nameView.getMeasuredHeight() / this.scale) + 386);
      // The address height is added below headerHeight with a 14-unit bottom margin, and the
      // result never drops under 450.
      this.totalHeight = Math.max(450, MathUtils.roundToInt((float)this.addressView.getMeasuredHeight() / this.scale) + this.headerHeight + 14);
      // The white card runs from design top 316 down to the bottom of the header.
      this.backgroundView.measure(exactSpec(this, 360.0F), exactSpec(this, (float)(this.totalHeight - 316)));
      this.setMeasuredDimension(width, MathUtils.roundToInt((float)this.totalHeight * this.scale));
   }
}
