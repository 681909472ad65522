// Stand-in for the iOSDialog library, which no registry here serves: sets up an iOSDialog; labels are not made bold.
package com.gdacciaro.iOSDialog;

import android.content.Context;

import java.util.function.Consumer;

/**
 * Configures one AlertDialog-based iOSDialog through chained setters and returns it from build;
 * setBoldPositiveLabel ignores its flag, whereas the library bolds the positive label.
 */
public class iOSDialogBuilder {

    private final iOSDialog dialog;

    public iOSDialogBuilder(Context context) {
        dialog = new iOSDialog(context);
    }

    public iOSDialogBuilder setTitle(String title) {
        dialog.setTitle(title);
        return this;
    }

    public iOSDialogBuilder setSubtitle(String subtitle) {
        dialog.setMessage(subtitle);
        return this;
    }

    public iOSDialogBuilder setBoldPositiveLabel(boolean bold) {
        return this;
    }

    public iOSDialogBuilder setCancelable(boolean cancelable) {
        dialog.setCancelable(cancelable);
        return this;
    }

    public iOSDialogBuilder setPositiveListener(String label, Consumer<iOSDialog> listener) {
        dialog.setButton(iOSDialog.BUTTON_POSITIVE, label, (d, which) -> listener.accept(dialog));
        return this;
    }

    public iOSDialogBuilder setNegativeListener(String label, Consumer<iOSDialog> listener) {
        dialog.setButton(iOSDialog.BUTTON_NEGATIVE, label, (d, which) -> listener.accept(dialog));
        return this;
    }

    public iOSDialog build() {
        return dialog;
    }
}
