// Stand-in for Google Mobile Ads' AdActivity: no ad service is rebuilt here. It only lets
// WebviewApp's instanceof check compile and run; it shows nothing.
package com.google.android.gms.ads;

import android.app.Activity;

public class AdActivity extends Activity {
}
