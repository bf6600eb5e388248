package com.android.launcher3;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.*;
import android.content.pm.ServiceInfo;
import android.net.Uri;
import android.os.*;
import android.text.Spanned;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.*;
import android.window.*;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.lang.ref.WeakReference;
import java.util.*;

import projekt.launcher.R;

@RunWith(RobolectricTestRunner.class)
public class ActivityGlueTest {
    private final Context context = RuntimeEnvironment.getApplication();

    @Test
    public void appCompatDelegateState() {
        // The default night mode must still be at its starting value of -100.
        assertEquals(-100, AppCompatDelegate.sDefaultNightMode);
        AppCompatDelegate kept = new TestDelegate();
        AppCompatDelegate removed = new TestDelegate();
        AppCompatDelegate.sActiveDelegates.add(new WeakReference<>(kept));
        AppCompatDelegate.sActiveDelegates.add(new WeakReference<>(removed));
        // A reference whose referent is already null.
        AppCompatDelegate.sActiveDelegates.add(new WeakReference<>(null));
        AppCompatDelegate.removeActiveDelegate(removed);
        // Size 1 after removing one delegate shows the cleared null reference was pruned too.
        assertEquals(1, AppCompatDelegate.sActiveDelegates.size());
        assertSame(kept, AppCompatDelegate.sActiveDelegates.items.get(0).get());

        // The answer is cached in sAutoStoreLocales, so it is reset before each check that should
        // read the package manager again.
        AppCompatDelegate.sAutoStoreLocales = null;
        assertFalse(AppCompatDelegate.isAutoStoreLocalesEnabled(context));
        ServiceInfo info = new ServiceInfo();
        info.packageName = context.getPackageName();
        info.name = AppLocalesMetadataHolderService.class.getName();
        shadowOf(context.getPackageManager()).addOrUpdateService(info);
        AppCompatDelegate.sAutoStoreLocales = null;
        // A registered service with no meta-data still gives false.
        assertFalse("no meta-data reads as false", AppCompatDelegate.isAutoStoreLocalesEnabled(context));
        info.metaData = new Bundle();
        info.metaData.putBoolean("autoStoreLocales", true);
        shadowOf(context.getPackageManager()).addOrUpdateService(info);
        // Still false although the meta-data now says true, because the result cached by the
        // previous call is returned.
        assertFalse(AppCompatDelegate.isAutoStoreLocalesEnabled(context));
        AppCompatDelegate.sAutoStoreLocales = null;
        // After clearing the cache the new meta-data is read, so the answer becomes true.
        assertTrue(AppCompatDelegate.isAutoStoreLocalesEnabled(context));
    }

    @Test
    public void textTransformsAndEmojiSpans() {
        AllCapsTransformationMethod caps = new AllCapsTransformationMethod(context);
        assertEquals("HELLO", caps.getTransformation("hello", null));
        // A null source passes through as null.
        assertNull(caps.getTransformation(null, null));

        SpannableInputFilter filter = new SpannableInputFilter(null, new SpanHandler());
        // Range 1 to 3 is the surrogate pair at indices 1 and 2; with 4 as the second option the
        // call reports true but builds no result.
        assertTrue(filter.handleEmoji("a\uD83D\uDE00b", 1, 3, new FilterOptions(0x1F600, 4)));
        assertNull(filter.getResult());
        // With 0 it builds a Spanned whose single SpanAction covers exactly that range and carries
        // the code point.
        assertTrue(filter.handleEmoji("a\uD83D\uDE00b", 1, 3, new FilterOptions(0x1F600, 0)));
        Spanned result = (Spanned) filter.getResult();
        SpanAction[] spans = result.getSpans(0, result.length(), SpanAction.class);
        assertEquals(1, spans.length);
        assertEquals(1, result.getSpanStart(spans[0]));
        assertEquals(3, result.getSpanEnd(spans[0]));
        assertEquals(0x1F600, spans[0].options.codePoint);
    }

    @Test
    public void richContentGoesToTheListenerFirst() {
        boolean[] parentCalled = new boolean[1];
        // A parent that records whether it was reached and refuses the content.
        InputConnectionWrapper parent = new InputConnectionWrapper(null, false) {
            @Override
            public boolean commitContent(InputContentInfo info, int flags, Bundle opts) {
                parentCalled[0] = true;
                return false;
            }
        };
        Uri uri = Uri.parse("content://images/1");
        InputContentInfo info = new InputContentInfo(uri, new ClipDescription("gif", new String[]{"image/gif"}));
        CompatDelegate[] seen = new CompatDelegate[1];
        ContentCommitConnection taking = new ContentCommitConnection(parent, (content, flags, opts) -> {
            seen[0] = content;
            return true;
        });
        // When the listener accepts, its true is returned and the parent is never called.
        assertTrue(taking.commitContent(info, 0, null));
        assertEquals(uri, seen[0].getContentUri());
        assertFalse(parentCalled[0]);
        // When the listener refuses, the call falls through to the parent, whose false comes back.
        ContentCommitConnection refusing = new ContentCommitConnection(parent, (content, flags, opts) -> false);
        assertFalse(refusing.commitContent(info, 0, null));
        assertTrue(parentCalled[0]);
    }

    @Test
    public void overlayColourFollowsElevation() {
        // The theme supplies the overlay switch and the accent and surface colours checked below.
        context.setTheme(R.style.ElevationOverlay);
        SurfaceElevationOverlay overlay = new SurfaceElevationOverlay(context);
        assertTrue(overlay.overlayEnabled);
        assertEquals(0xFFFFFFFF, overlay.overlayColor);
        assertEquals(0xFF3F51B5, overlay.accentColor);
        assertEquals(0xFF121212, overlay.surfaceColor);
        // Zero elevation gives no overlay.
        assertEquals(0f, overlay.calculateOverlayAlpha(0f), 0f);
        float density = overlay.density;
        // At an elevation equal to the display density, alpha is (4.5 ln 2 + 2) / 100, about
        // 0.0512.
        assertEquals((4.5f * (float) Math.log(2) + 2f) / 100f, overlay.calculateOverlayAlpha(density), 0.0001f);
    }

    @Test
    public void actionsFinishTheOwnerOrHandItAValue() {
        // setup drives the activity through create, start and resume.
        Owner owner = Robolectric.buildActivity(Owner.class).setup().get();
        // Argument 1 hands Unit to the owner's receive and doesn't finish it; argument 0 finishes
        // the owner.
        new ApplicationProtocolAction(owner, 1).invoke();
        assertSame(kotlin.Unit.INSTANCE, owner.received);
        assertFalse(owner.isFinishing());
        new ApplicationProtocolAction(owner, 0).invoke();
        assertTrue(owner.isFinishing());
    }

    @Test
    public void backCallbacksReachTheListenerThroughTheDispatcher() {
        int[] backs = new int[1];
        // The callback wraps the lambda, so each onBackInvoked adds one to backs.
        OnBackInvokedCallback callback = BackCallbackHelper.INSTANCE.createCallback(() -> backs[0]++);
        List<Object> registered = new ArrayList<>();
        // A fake dispatcher that records the priority and the callback in order.
        OnBackInvokedDispatcher dispatcher = new OnBackInvokedDispatcher() {
            @Override
            public void registerOnBackInvokedCallback(int priority, OnBackInvokedCallback cb) {
                registered.add(priority);
                registered.add(cb);
            }

            @Override
            public void unregisterOnBackInvokedCallback(OnBackInvokedCallback cb) {
                registered.remove(cb);
            }
        };
        BackCallbackHelper.INSTANCE.register(dispatcher, 1000000, callback);
        assertEquals(Arrays.asList(1000000, callback), registered);
        callback.onBackInvoked();
        assertEquals(1, backs[0]);
        BackCallbackHelper.INSTANCE.unregister(dispatcher, callback);
        // Unregistering removes only the callback object, so the recorded priority stays.
        assertEquals(Arrays.asList(1000000), registered);
    }

    @Test
    public void resultContractAndSenderRequestRoundTrip() {
        Owner owner = Robolectric.buildActivity(Owner.class).setup().get();
        IntentResultContract contract = new IntentResultContract();
        Intent pick = new Intent(Intent.ACTION_PICK);
        // createIntent returns the given intent itself, as assertSame checks.
        owner.startActivityForResult(contract.createIntent(owner, pick), 7);
        assertSame(pick, shadowOf(owner).getNextStartedActivityForResult().intent);
        Intent data = new Intent().putExtra("picked", 3);
        // parseResult wraps the result code and the same data intent without copying.
        IntentResult result = (IntentResult) contract.parseResult(data, Activity.RESULT_OK);
        assertEquals(Activity.RESULT_OK, result.resultCode);
        assertSame(data, result.data);

        IntentSender sender = new IntentSender((IBinder) new Binder());
        Parcel parcel = Parcel.obtain();
        new IntentSenderRequest(sender, data, 4, 12).writeToParcel(parcel, 0);
        // Rewinds the parcel so createFromParcel reads from the start.
        parcel.setDataPosition(0);
        IntentSenderRequest back = IntentSenderRequest.CREATOR.createFromParcel(parcel);
        parcel.recycle();
        assertEquals(sender, back.sender);
        // The intent's extras, sender, flags and mask survive the parcel round trip.
        assertEquals(3, back.intent.getIntExtra("picked", 0));
        assertEquals(4, back.flags);
        assertEquals(12, back.flagsMask);
    }

    /**
     * Records the last value given to receive, so the action test can check what arrived.
     */
    public static final class Owner extends ActionTarget implements ValueReceiver {
        Object received;

        @Override
        public void receive(Object value) {
            received = value;
        }
    }

    /**
     * No-op overrides that make the abstract delegate instantiable for the registry test.
     */
    static final class TestDelegate extends AppCompatDelegate {
        @Override public void addContentView(View view, ViewGroup.LayoutParams params) { }
        @Override public void onDestroy() { }
        @Override public void onStop() { }
        @Override public boolean requestWindowFeature(int feature) { return false; }
        @Override public void setLocalNightMode(int mode) { }
        @Override public void setContentView(View view) { }
        @Override public void setContentView(View view, ViewGroup.LayoutParams params) { }
        @Override public void setTitle(CharSequence title) { }
        @Override public void onPostResume() { }
        @Override public void invalidateOptionsMenu() { }
    }
}
