/*
 * Lets a logged-in user add a memory (a photo or a video with a caption of up to 800 characters) to
 * a deceased person's page. The picked file is kept in the profile draft under "source" (and an
 * edited image copy under "edited"), the caption in the view model's saved state, so both survive
 * a restart. Images get a preview copy prepared in the background (TaskRunnable3 kinds 6 and 7);
 * DeceasedMediaAction holds the buttons' actions (close, pick, edit, clear, send, play) and
 * ActivityCallback receives the prepared image and the upload's answer.
 */
package ir.syromex.app;

import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.provider.OpenableColumns;
import android.text.InputFilter;
import android.webkit.MimeTypeMap;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import kotlin.jvm.functions.Function0;

import unnamed.DeceasedMediaAction;
import unnamed.DeceasedMediaViewModel;
import unnamed.DeceasedProfileActivity;
import unnamed.Dimens;
import unnamed.ImageUtils;
import unnamed.JsonUtils;
import unnamed.LazyValue;
import unnamed.LockHolder;
import unnamed.MultiModeHandler;
import unnamed.MultiTextWatcher;
import unnamed.PrefStore;
import unnamed.RequestHandle;
import unnamed.ResultLauncher;
import unnamed.SecurePreferences;
import unnamed.StringUtils;
import unnamed.TaskRunnable3;
import unnamed.ViewModelLazy;
import unnamed.VmOwnerParts;

public final class DeceasedMediaActivity extends DeceasedProfileActivity {
    public static final int DEFAULT_MODE = 0;

    /** An upload is in flight: every action is ignored until its answer arrives. */
    public boolean sending;
    /** An image copy is being prepared: every action is ignored until it is ready. */
    public boolean preparing;
    /** "image" or "video" for the picked file, "" before one is picked. */
    public String mediaType = "";
    public Uri mediaUri;
    /** The edited (prepared) image copy sent as media_file, if any. */
    public Uri editedUri;
    /** What the preview shows for an image: the prepared preview copy. */
    public Uri previewUri;
    public String fileName = "";
    public String mimeType = "";
    public TextView statusView;
    public TextView counter;
    public EditText caption;
    public RequestHandle pendingRequest;
    /** The activity's API client, the one DeceasedProfileActivity scopes to its job group. */
    public final LazyValue apiClientLazy = this.scopeHolder;
    /** Photo picker (image or video) whose Uri goes to loadMedia through MultiModeHandler tag 2. */
    public final ResultLauncher pickerLauncher = registerResultLauncher(new MultiModeHandler(2, this), new LockHolder(0));
    public final ViewModelLazy viewModelLazy = new ViewModelLazy(DeceasedMediaViewModel.class,
            new OwnerPart(this, 1), new OwnerPart(this, 0), new OwnerPart(this, 2));
    /** Decodes image previews off the main thread, one at a time. */
    public final ExecutorService previewExecutor = Executors.newSingleThreadExecutor();

    public ImageView preview;
    public Button pickButton;
    public Button editButton;
    public Button clearButton;
    public Button sendButton;
    public Button playButton;

    /** One of the screen's view-model owner parts (see VmOwnerParts). */
    private static final class OwnerPart implements Function0<Object> {
        private final DeceasedMediaActivity activity;
        private final int part;

        OwnerPart(DeceasedMediaActivity activity, int part) {
            this.activity = activity;
            this.part = part;
        }

        @Override
        public Object invoke() {
            return VmOwnerParts.part(activity, part);
        }
    }

    public final DeceasedMediaViewModel getViewModel() {
        return (DeceasedMediaViewModel) this.viewModelLazy.getValue();
    }

    public final PrefStore getDraftStore() {
        return getProfileDraft();
    }

    public final PrefStore prefStore() {
        return getProfileDraft();
    }

    public final EditText getCaption() {
        EditText editText = this.caption;
        if (editText != null) {
            return editText;
        }
        unnamed.TypefaceCompatBase.throwNotInitialized("caption");
        throw null;
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // super.onCreate finishes the screen when the id is invalid or nobody is logged in.
        if (isFinishing()) {
            return;
        }
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setLayoutDirection(1);
        root.setPadding(Dimens.dp(this, 16), Dimens.dp(this, 16), Dimens.dp(this, 16), Dimens.dp(this, 16));
        root.setBackgroundColor(-526339);
        addRow(root, button("بازگشت  ‹", 0), 40, 12);
        TextView heading = text("افزودن خاطره", 19.0f, -14660029);
        heading.setGravity(17);
        heading.setTypeface(heading.getTypeface(), android.graphics.Typeface.BOLD);
        addRow(root, heading, -2, 16);
        this.pickButton = button("انتخاب تصویر یا ویدیو", 1);
        addRow(root, this.pickButton, 48, 10);
        ImageView imageView = new ImageView(this);
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        imageView.setAdjustViewBounds(true);
        this.preview = imageView;
        addRow(root, imageView, 240, 10);
        this.playButton = button("پخش ویدیو", 5);
        addRow(root, this.playButton, 44, 8);
        this.editButton = button("ویرایش تصویر", 2);
        addRow(root, this.editButton, 44, 8);
        this.clearButton = button("حذف فایل انتخاب‌شده", 3);
        addRow(root, this.clearButton, 44, 12);
        // The caption comes back from the view model's saved state after a recreation.
        Object savedCaption = getViewModel().savedState.get("caption");
        EditText editText = new EditText(this);
        editText.setHint("توضیحات (اختیاری)");
        editText.setMinLines(4);
        editText.setGravity(8388659);
        editText.setText(savedCaption instanceof String ? (String) savedCaption : "");
        editText.setFilters(new InputFilter[]{new InputFilter.LengthFilter(800)});
        this.caption = editText;
        TextView counterView = text("", 11.0f, -8947849);
        this.counter = counterView;
        editText.addTextChangedListener(new MultiTextWatcher(3, this));
        addRow(root, editText, -2, 4);
        addRow(root, counterView, -2, 12);
        this.statusView = text("", 12.0f, -8947849);
        this.statusView.setGravity(17);
        addRow(root, this.statusView, -2, 10);
        this.sendButton = button("ارسال خاطره", 4);
        addRow(root, this.sendButton, 52, 12);
        ScrollView scrollView = new ScrollView(this);
        scrollView.addView(root);
        JsonUtils.setContentRoot(this, scrollView, true);
        // Sets the counter text for the restored caption.
        editText.setText(editText.getText());
        // A file picked before a restart comes back from the draft, with its edited copy.
        String source = SecurePreferences.getDecryptedString(getDraftStore().prefs, "source");
        String edited = SecurePreferences.getDecryptedString(getDraftStore().prefs, "edited");
        if (!StringUtils.isBlank(edited)) {
            this.editedUri = Uri.parse(edited);
        }
        if (!StringUtils.isBlank(source)) {
            loadMedia(true, Uri.parse(source));
        } else {
            updatePreview();
            updateButtons();
        }
    }

    /**
     * Takes a picked (or, with restoring, a remembered) file: it must be an image or a video the
     * app can read. A new pick drops the previous edited copy. Images get a preview copy prepared
     * in the background; videos are shown as they are.
     */
    public final void loadMedia(boolean restoring, Uri uri) {
        if (this.sending || this.preparing) {
            return;
        }
        String type = getContentResolver().getType(uri);
        String mime = type == null ? "" : ImageUtils.normalizeMimeType(type);
        String name = queryFileName(uri);
        String ext = MimeTypeMap.getFileExtensionFromUrl(name);
        if (StringUtils.isBlank(mime) && ext != null) {
            String guessed = MimeTypeMap.getSingleton().getMimeTypeFromExtension(ext.toLowerCase());
            mime = guessed == null ? "" : guessed;
        }
        String kind = mime.startsWith("image/") ? "image" : mime.startsWith("video/") ? "video" : "";
        if (kind.isEmpty()) {
            this.statusView.setText("فقط تصویر یا ویدیو قابل ارسال است.");
            if (restoring) {
                getDraftStore().prefs.putString("source", "");
                getDraftStore().prefs.putString("edited", "");
                this.editedUri = null;
            }
            updatePreview();
            updateButtons();
            return;
        }
        if (!restoring) {
            try {
                // Keeps read access across restarts, so the draft's "source" stays usable.
                getContentResolver().takePersistableUriPermission(uri, Intent.FLAG_GRANT_READ_URI_PERMISSION);
            } catch (Throwable ignored) {
            }
            this.editedUri = null;
            getDraftStore().prefs.putString("edited", "");
        }
        this.mediaUri = uri;
        this.mediaType = kind;
        this.mimeType = mime;
        this.fileName = name;
        this.previewUri = null;
        getDraftStore().prefs.putString("source", uri.toString());
        this.statusView.setText("");
        if (kind.equals("image")) {
            this.preparing = true;
            this.statusView.setText("در حال آماده‌سازی تصویر…");
            this.previewExecutor.execute(new TaskRunnable3(this, uri, ext == null ? "" : ext.toLowerCase(), 6));
        } else {
            updatePreview();
        }
        updateButtons();
    }

    /** A full-width button that runs the DeceasedMediaAction of the given kind. */
    private Button button(String label, int action) {
        Button button = new Button(this);
        button.setText(label);
        button.setAllCaps(false);
        DeceasedMediaAction onClick = new DeceasedMediaAction(this, action);
        button.setOnClickListener(view -> onClick.invoke());
        return button;
    }

    private TextView text(String value, float sizeSp, int color) {
        TextView view = new TextView(this);
        view.setText(value);
        view.setTextSize(sizeSp);
        view.setTextColor(color);
        return view;
    }

    /** Adds the view at full width, heightDp tall (-2: as tall as its content), bottomDp below it. */
    private static void addRow(LinearLayout parent, android.view.View view, int heightDp, int bottomDp) {
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(-1, heightDp < 0 ? heightDp : Dimens.dp(parent.getContext(), heightDp));
        params.bottomMargin = Dimens.dp(parent.getContext(), bottomDp);
        parent.addView(view, params);
    }

    /** The file's display name, or a name made from its type when the provider gives none. */
    private String queryFileName(Uri uri) {
        String name = null;
        try (Cursor cursor = getContentResolver().query(uri, new String[]{OpenableColumns.DISPLAY_NAME}, null, null, null)) {
            if (cursor != null && cursor.moveToFirst() && !cursor.isNull(0)) {
                name = cursor.getString(0);
            }
        } catch (Throwable ignored) {
        }
        if (StringUtils.isBlank(name)) {
            name = uri.getLastPathSegment();
        }
        return StringUtils.isBlank(name) ? "memory" : name;
    }

    /** Shows the prepared image (or the edited copy), or a frame from the video. */
    public final void updatePreview() {
        ImageView imageView = this.preview;
        if (imageView == null) {
            return;
        }
        Uri uri = this.mediaUri;
        Bitmap bitmap = null;
        if (uri != null && this.mediaType.equals("image")) {
            Uri shown = this.editedUri != null ? this.editedUri : this.previewUri;
            if (shown != null) {
                bitmap = ImageUtils.decodeSampledBitmap(this, shown, 1080);
            }
        } else if (uri != null && this.mediaType.equals("video")) {
            android.media.MediaMetadataRetriever retriever = new android.media.MediaMetadataRetriever();
            try {
                retriever.setDataSource(this, uri);
                bitmap = retriever.getFrameAtTime();
            } catch (Throwable ignored) {
            } finally {
                try {
                    retriever.release();
                } catch (Throwable ignored) {
                }
            }
        }
        imageView.setImageBitmap(bitmap);
        imageView.setVisibility(uri != null ? 0 : 8);
    }

    /** Enables each button only when its action can run now. */
    public final void updateButtons() {
        boolean idle = !this.sending && !this.preparing;
        boolean hasMedia = this.mediaUri != null;
        if (this.pickButton != null) {
            this.pickButton.setEnabled(idle);
            this.pickButton.setText(hasMedia ? "تغییر فایل" : "انتخاب تصویر یا ویدیو");
        }
        if (this.editButton != null) {
            this.editButton.setEnabled(idle && hasMedia);
            this.editButton.setVisibility(hasMedia && this.mediaType.equals("image") ? 0 : 8);
        }
        if (this.playButton != null) {
            this.playButton.setEnabled(idle && hasMedia);
            this.playButton.setVisibility(hasMedia && this.mediaType.equals("video") ? 0 : 8);
        }
        if (this.clearButton != null) {
            this.clearButton.setEnabled(idle && hasMedia);
        }
        if (this.sendButton != null) {
            this.sendButton.setEnabled(idle && hasMedia);
        }
        if (this.caption != null) {
            this.caption.setEnabled(!this.sending);
        }
    }

    @Override
    public final void onDestroy() {
        RequestHandle request = this.pendingRequest;
        if (request != null) {
            request.cancel();
        }
        this.previewExecutor.shutdown();
        super.onDestroy();
    }
}
