/*
 * Brightness seek bar of the image editor: applies the value (0..100) and shows it as a
 * percentage, 50 being the unchanged image.
 */
package unnamed;

import android.widget.SeekBar;
import android.widget.TextView;

public final class BrightnessChangeListener implements SeekBar.OnSeekBarChangeListener {
    public final ImageEditView editor;
    public final TextView label;

    public BrightnessChangeListener(ImageEditView editor, TextView label) {
        this.editor = editor;
        this.label = label;
    }

    @Override
    public final void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        this.editor.setBrightness(progress);
        String percent = PersianInputUtils.toPersianDigits(progress);
        this.label.setText(progress == 50 ? "نور تصویر: " + percent + "٪ (عادی)" : "نور تصویر: " + percent + "٪");
    }

    @Override
    public final void onStartTrackingTouch(SeekBar seekBar) {
    }

    @Override
    public final void onStopTrackingTouch(SeekBar seekBar) {
    }
}
