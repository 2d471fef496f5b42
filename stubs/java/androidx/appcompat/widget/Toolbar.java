/*
 * Stand-in for AppCompat's Toolbar, built on the platform Toolbar (navigation button, logo,
 * menu with its action items and overflow). The title and subtitle are its own text views, kept
 * in titleTextView and subtitleTextView as AppCompat keeps them, so callers can style them; a
 * menu click listener of the app's kind (MenuItemClickHandler) is accepted too. P is the holder
 * of an expanded action view (none unless one is expanded); n() shows the overflow menu.
 */
package androidx.appcompat.widget;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import unnamed.ExpandedItemHolder;
import unnamed.MenuItemClickHandler;
import unnamed.TitleTextView;

public class Toolbar extends android.widget.Toolbar {
    public ExpandedItemHolder P;
    /** The menu view (mMenuView); none until a menu is shown through it. */
    public ActionMenuView d;
    /** The menu host helper (J) and the app's menu click listener (L), by their shipped names. */
    public final unnamed.br0.Host J = new unnamed.br0.Host();
    public MenuItemClickHandler L;
    public TitleTextView titleTextView;
    public TitleTextView subtitleTextView;
    public int titleTextAppearance;
    public int subtitleTextAppearance;
    private LinearLayout titleBlock;
    private CharSequence title;
    private CharSequence subtitle;
    private Integer titleColor;
    private Integer subtitleColor;

    public Toolbar(Context context) {
        super(context);
    }

    public Toolbar(Context context, int style) {
        super(context);
    }

    private LinearLayout titleBlock() {
        if (titleBlock == null) {
            titleBlock = new LinearLayout(getContext());
            titleBlock.setOrientation(LinearLayout.VERTICAL);
            titleBlock.setGravity(Gravity.START | Gravity.CENTER_VERTICAL);
            addView(titleBlock, new android.widget.Toolbar.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT, Gravity.START | Gravity.CENTER_VERTICAL));
        }
        return titleBlock;
    }

    private TitleTextView newLine(int appearance, Integer color, float sizeSp) {
        TitleTextView view = new TitleTextView(getContext());
        // Wrapping its text, as AppCompat's title views do, so a longer title measures the block again.
        view.setLayoutParams(new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        view.setSingleLine(true);
        view.setEllipsize(android.text.TextUtils.TruncateAt.END);
        view.setTextSize(sizeSp);
        if (appearance != 0) {
            view.setTextAppearance(getContext(), appearance);
        }
        if (color != null) {
            view.setTextColor(color);
        }
        return view;
    }

    @Override
    public void setTitle(CharSequence text) {
        title = text;
        if (text != null && text.length() > 0) {
            if (titleTextView == null) {
                titleTextView = newLine(titleTextAppearance, titleColor, 20);
                titleBlock().addView(titleTextView, 0);
            }
            titleTextView.setText(text);
            titleTextView.setVisibility(View.VISIBLE);
        } else if (titleTextView != null) {
            titleTextView.setVisibility(View.GONE);
        }
    }

    @Override
    public void setTitle(int resId) {
        setTitle(getContext().getText(resId));
    }

    @Override
    public CharSequence getTitle() {
        return title;
    }

    @Override
    public void setSubtitle(CharSequence text) {
        subtitle = text;
        if (text != null && text.length() > 0) {
            if (subtitleTextView == null) {
                subtitleTextView = newLine(subtitleTextAppearance, subtitleColor, 14);
                titleBlock().addView(subtitleTextView);
            }
            subtitleTextView.setText(text);
            subtitleTextView.setVisibility(View.VISIBLE);
        } else if (subtitleTextView != null) {
            subtitleTextView.setVisibility(View.GONE);
        }
    }

    @Override
    public CharSequence getSubtitle() {
        return subtitle;
    }

    @Override
    public void setTitleTextColor(int color) {
        titleColor = color;
        if (titleTextView != null) {
            titleTextView.setTextColor(color);
        }
    }

    @Override
    public void setSubtitleTextColor(int color) {
        subtitleColor = color;
        if (subtitleTextView != null) {
            subtitleTextView.setTextColor(color);
        }
    }

    @Override
    public void setTitleTextAppearance(Context context, int resId) {
        titleTextAppearance = resId;
        if (titleTextView != null) {
            titleTextView.setTextAppearance(context, resId);
        }
    }

    @Override
    public void setSubtitleTextAppearance(Context context, int resId) {
        subtitleTextAppearance = resId;
        if (subtitleTextView != null) {
            subtitleTextView.setTextAppearance(context, resId);
        }
    }

    public void setOnMenuItemClickListener(MenuItemClickHandler handler) {
        L = handler;
        super.setOnMenuItemClickListener(handler == null ? null : item -> {
            handler.onMenuItemClick(item);
            return true;
        });
    }

    public void n() {
        showOverflowMenu();
    }
}
