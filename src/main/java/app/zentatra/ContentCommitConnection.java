/*
 * Wraps an InputConnection so that content committed by an input method goes first to the editor
 * view held by the listener. Only when that is not accepted does the call fall back to the wrapped
 * connection. commitContent requests URI read permission when the flags ask for it and records the
 * content info in the extras. It then builds a clip-based payload with the platform or support
 * builder depending on SDK level and hands it to ResourceIds.receiveContent.
 */
package app.zentatra;

import android.content.ClipData;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.ContentInfo;
import android.view.inputmethod.InputConnection;
import android.view.inputmethod.InputConnectionWrapper;
import android.view.inputmethod.InputContentInfo;

import component.ComponentHolder;

import content.BinderState;
import content.ContentBuilder;
import content.ResourceIds;

import support.NodeTreeProvider;

import widget.EditorView;

public final class ContentCommitConnection extends InputConnectionWrapper {
    public final ComponentHolder listener;

    public ContentCommitConnection(InputConnection inputConnection, ComponentHolder componentHolder) {
        // Passing false makes the wrapper non-mutable, so its target cannot be replaced later.
        super(inputConnection, false);
        this.listener = componentHolder;
    }

    @Override
    public final boolean commitContent(InputContentInfo inputContentInfo, int flags, Bundle bundle) {
        // The platform info is wrapped twice, so every read below goes through
        // infoCompat.value.value to get the original InputContentInfo back.
        NodeTreeProvider infoCompat = inputContentInfo == null ? null : new NodeTreeProvider(27, new NodeTreeProvider(26, inputContentInfo));
        EditorView view = (EditorView) this.listener.view;
        Bundle extras;
        // The IME grants read access to the content URI, so request it before use.
        if ((flags & InputConnection.INPUT_CONTENT_GRANT_READ_URI_PERMISSION) != 0) {
            try {
                ((InputContentInfo) ((NodeTreeProvider) infoCompat.value).value).requestPermission();
            } catch (Exception e) {
                Log.w("InputConnectionCompat", "Can't insert content from IME; requestPermission() failed", e);
                // If the permission request fails, the original arguments go unchanged to the
                // wrapped connection instead of the content being inserted.
                return super.commitContent(inputContentInfo, flags, bundle);
            }
            InputContentInfo permittedInfo = (InputContentInfo) ((NodeTreeProvider) infoCompat.value).value;
            // The caller's bundle is copied rather than modified, and the content info is then
            // stored under the androidx key.
            extras = bundle == null ? new Bundle() : new Bundle(bundle);
            extras.putParcelable("androidx.core.view.extra.INPUT_CONTENT_INFO", permittedInfo);
        } else {
            extras = bundle;
        }
        InputContentInfo contentInfo = (InputContentInfo) ((NodeTreeProvider) infoCompat.value).value;
        ClipData clipData = new ClipData(contentInfo.getDescription(), new ClipData.Item(contentInfo.getContentUri()));
        ContentBuilder builder;
        // Both builders get the same clip and source SOURCE_INPUT_METHOD.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            // ContentInfo exists only from API 31 (S), so older releases fill a BinderState field
            // by field instead.
            builder = new NodeTreeProvider(clipData, ContentInfo.SOURCE_INPUT_METHOD);
        } else {
            BinderState binderState = new BinderState();
            builder = binderState;
            binderState.clip = clipData;
            binderState.source = ContentInfo.SOURCE_INPUT_METHOD;
        }
        builder.setLinkUri(contentInfo.getLinkUri());
        builder.setExtras(extras);
        // A null result ends the call here with true. Any other result passes the original
        // arguments on to the wrapped connection.
        if (ResourceIds.receiveContent(view, builder.build()) == null) {
            return true;
        }
        return super.commitContent(inputContentInfo, flags, bundle);
    }
}
