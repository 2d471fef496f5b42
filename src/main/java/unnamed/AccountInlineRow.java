/*
 * A value holder grouping a row's container layout, its value TextView and an editor view.
 * Equality, hashing and the text form all cover the three fields.
 */
package unnamed;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

public class AccountInlineRow {
  public final LinearLayout container;
  public final TextView value;
  public final View editor;

  public AccountInlineRow(final LinearLayout container, final TextView value, final View editor) {
    super();
    this.container = container;
    this.value = value;
    this.editor = editor;
  }

  @Override
  public boolean equals(Object object) {
    if(this == object) {
      return true;
    } else if(!(object instanceof AccountInlineRow)) {
      return false;
    }
    else {
      AccountInlineRow other = ((AccountInlineRow)object);
      // editor is compared through TypefaceCompatBase.equalsNullSafe, while container and value
      // are compared with their own equals.
      return this.container.equals(other.container) && this.value.equals(other.value) && TypefaceCompatBase.equalsNullSafe(this.editor, other.editor);
    }
  }

  @Override
  public int hashCode() {
    int containerHash = this.container.hashCode();
    // Folds the three field hashes with multiplier 31 in field order: (container * 31 + value) *
    // 31 + editor.
    return ((containerHash * 31 + this.value.hashCode()) * 31 + (this.editor == null ? 0 : this.editor.hashCode()));
  }

  @Override
  public String toString() {
    return "AccountInlineRow(container=" + this.container + ", value=" + this.value + ", editor=" + this.editor + ")";
  }
}
