// Stand-in for the iOSDialog library, which no registry here serves: the framework's AlertDialog.
package com.gdacciaro.iOSDialog;

import android.app.AlertDialog;
import android.content.Context;

public class iOSDialog extends AlertDialog {

    iOSDialog(Context context) {
        super(context);
    }
}
