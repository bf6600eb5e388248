// Stand-in for androidx.activity's ComponentActivity (kept under this name): the context an activity-result contract builds its intent with.
package androidx.activity;

import android.app.Activity;

public class sNbtkuj9KKr5XeTRXiaCmmbF6mG extends Activity {
}
