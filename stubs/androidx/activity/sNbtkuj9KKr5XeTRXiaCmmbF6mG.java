// Stands in for androidx.activity.ComponentActivity (androidx.activity, an AAR not served here): the context an activity-result contract builds its intent for.
package androidx.activity;

import android.app.Activity;

public class sNbtkuj9KKr5XeTRXiaCmmbF6mG extends Activity {
}
