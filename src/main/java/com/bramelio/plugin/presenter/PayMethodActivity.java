/*
 * Activity started after a successful precheck; it adds nothing to Activity.
 */
package com.bramelio.plugin.presenter;

import android.app.Activity;

public class PayMethodActivity extends Activity {
}
