// Stand-in for androidx.activity's ComponentActivity: the context an activity-result contract builds its intent with.
package androidx.activity;

import android.app.Activity;

public class ComponentActivity extends Activity {
}
