/*
 * Stand-in for androidx.activity's ActivityResultContracts, merged by kind as in the shipped
 * build (LockHolder and PickerContract use the same kinds):
 *   0  pick one item: a PickVisualMediaRequest (photo picker) or a MIME type (GetContent) -> Uri
 *   1  pick several items: a PickVisualMediaRequest or a MIME type -> List of Uri
 *   2  pick one item, as kind 0 -> Uri
 *   3  request several permissions: String[] -> Map of permission to Boolean
 *   4  request one permission: String -> Boolean
 *   5  start an activity for its result: Intent -> ActivityResult (m5)
 * A Uri given to kinds 0-2 is taken as a TakePicture target instead, answered with a Boolean.
 * Permission requests go out as AppHost's ACTION_REQUEST_PERMISSIONS intent, which AppHost turns
 * into a platform permission request and back.
 */
package unnamed;

import android.app.Activity;
import android.content.ClipData;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.provider.MediaStore;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Builds the launch intent for a kind in createIntent and turns the activity's reply into that
 * kind's result in parseResult; the kind, and for kinds 0-2 whether the last input was a Uri,
 * picks the branch in both.
 */
public class ResultContract implements AppHost.Contract {
    public final int kind;
    /**
     * Set by createIntent and read by parseResult, so a kind 0-2 reply is parsed as the latest
     * launch on this instance asked. In androidx, TakePicture and the pickers are separate
     * contract objects; here one instance serves both.
     */
    private boolean takePicture;

    public ResultContract(int kind) {
        this.kind = kind;
    }

    private static boolean photoPickerAvailable() {
        return Build.VERSION.SDK_INT >= 33 || Build.VERSION.SDK_INT >= 30 && VersionUtils.extensionVersion() >= 2;
    }

    private Intent pickIntent(Object input, boolean multiple) {
        if (input instanceof MediaPickRequest) {
            MediaType type = ((MediaPickRequest) input).mediaType;
            String mime = type == null ? null : type.mimeType;
            Intent intent;
            if (photoPickerAvailable()) {
                intent = new Intent(MediaStore.ACTION_PICK_IMAGES);
                if (mime != null) {
                    intent.setType(mime);
                }
                if (multiple) {
                    intent.putExtra(MediaStore.EXTRA_PICK_IMAGES_MAX, MediaStore.getPickImagesMaxLimit());
                }
            } else {
                intent = new Intent(Intent.ACTION_OPEN_DOCUMENT);
                if (mime != null) {
                    intent.setType(mime);
                } else {
                    intent.setType("*/*");
                    intent.putExtra(Intent.EXTRA_MIME_TYPES, new String[]{"image/*", "video/*"});
                }
                intent.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, multiple);
            }
            return intent;
        }
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT).addCategory(Intent.CATEGORY_OPENABLE);
        intent.setType(input instanceof String ? (String) input : "*/*");
        intent.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, multiple);
        return intent;
    }

    @Override
    public Intent createIntent(Context context, Object input) {
        switch (kind) {
            case 3:
                return new Intent(AppHost.ACTION_REQUEST_PERMISSIONS).putExtra(AppHost.EXTRA_PERMISSIONS, (String[]) input);
            case 4:
                return new Intent(AppHost.ACTION_REQUEST_PERMISSIONS).putExtra(AppHost.EXTRA_PERMISSIONS, new String[]{(String) input});
            case 5:
                return (Intent) input;
            default:
                if (input instanceof Uri) {
                    takePicture = true;
                    return new Intent(MediaStore.ACTION_IMAGE_CAPTURE).putExtra(MediaStore.EXTRA_OUTPUT, (Uri) input);
                }
                takePicture = false;
                return pickIntent(input, kind == 1);
        }
    }

    @Override
    public Object parseResult(int resultCode, Intent data) {
        switch (kind) {
            case 3: {
                Map<String, Boolean> granted = new LinkedHashMap<>();
                if (resultCode != Activity.RESULT_OK || data == null) {
                    return granted;
                }
                String[] permissions = data.getStringArrayExtra(AppHost.EXTRA_PERMISSIONS);
                int[] results = data.getIntArrayExtra(AppHost.EXTRA_PERMISSION_GRANT_RESULTS);
                if (permissions == null || results == null) {
                    return granted;
                }
                for (int i = 0; i < permissions.length && i < results.length; i++) {
                    granted.put(permissions[i], results[i] == PackageManager.PERMISSION_GRANTED);
                }
                return granted;
            }
            case 4: {
                if (resultCode != Activity.RESULT_OK || data == null) {
                    return false;
                }
                int[] results = data.getIntArrayExtra(AppHost.EXTRA_PERMISSION_GRANT_RESULTS);
                if (results == null) {
                    return false;
                }
                for (int result : results) {
                    if (result == PackageManager.PERMISSION_GRANTED) {
                        return true;
                    }
                }
                return false;
            }
            case 5:
                return new m5(resultCode, data);
            case 1: {
                List<Uri> uris = new ArrayList<>();
                if (resultCode != Activity.RESULT_OK || data == null) {
                    return uris;
                }
                if (data.getData() != null) {
                    uris.add(data.getData());
                }
                ClipData clip = data.getClipData();
                if (clip != null) {
                    for (int i = 0; i < clip.getItemCount(); i++) {
                        Uri uri = clip.getItemAt(i).getUri();
                        if (uri != null && !uris.contains(uri)) {
                            uris.add(uri);
                        }
                    }
                }
                return uris;
            }
            default: {
                if (takePicture) {
                    return resultCode == Activity.RESULT_OK;
                }
                if (resultCode != Activity.RESULT_OK || data == null) {
                    return null;
                }
                if (data.getData() != null) {
                    return data.getData();
                }
                ClipData clip = data.getClipData();
                return clip != null && clip.getItemCount() > 0 ? clip.getItemAt(0).getUri() : null;
            }
        }
    }
}
