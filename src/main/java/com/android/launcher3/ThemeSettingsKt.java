/*
 * Builds one process-wide theme stream when the class loads and hands out views of it. The stream
 * merges a block-based flow with two preference flows and is shared in the app lifecycle scope,
 * replaying its latest value. Each factory method wraps that one stream, sometimes combined with
 * more preference flows, in a flow object picked by an integer selector, so all callers share a
 * single upstream collection. Separate helpers resolve dark mode from the theme preference or the
 * system night bit, and one method configures and starts the color engine.
 */
package com.android.launcher3;

import kotlinx.coroutines.channels.BufferOverflow;

import android.content.Context;
import android.content.res.Configuration;

import androidx.lifecycle.LifecycleCoroutineScopeImpl;

import java.util.ArrayList;
import java.util.HashSet;

import projekt.launcher.App;

public abstract class ThemeSettingsKt {

   public static final ArrayList observers = new ArrayList<>();
   /**
    * Created once in the static block; every factory below builds on this instance rather than its
    * own upstream.
    */
   public static final ThemeStoreFlow themeStore;

   static {
      BlockFlow themeFlow = CoroutineUtils.createFlow(new ThemeFlowBlock(null));
      // The array order fixes the order in which the three inputs reach the combiner.
      FlowSource[] sources = new FlowSource[3];
      sources[0] = themeFlow;
      HashSet set = App.sharedSet;
      sources[1] = PreferenceFlows.asFlow(PreferenceManager.getInstance().themeInputPrimary);
      sources[2] = PreferenceFlows.asFlow(PreferenceManager.getInstance().themeInputSecondary);
      CombinedFlow combined = FlowCombiner.combine(sources);
      LifecycleCoroutineScopeImpl scope = LifecycleScopes.scopeOf(AppLifecycleOwner.instance);
      SharingMode started = SharingModes.defaultMode;
      // Share the combined flow in the process scope, replaying the latest value
      SharingSetup config = KtUtils.configureSharing(combined);
      // A replay of one lets each new collector get the most recent combined value at once; buffer
      // capacity and overflow policy come from the sharing config.
      ReplayFlow replay = SharedFlows.createReplayFlow(1, config.extraBufferCapacity,
            (BufferOverflow) config.onBufferOverflow);
      // Collection of the upstream runs in the app lifecycle scope, so the shared stream lives as
      // long as that owner, not as long as any one collector.
      KtUtils.launchSharing(scope, (FlowContext) config.context,
            (FlowSource) config.upstream, replay, started,
            SharedFlows.EMPTY_VALUE);
      // Callers get a read-only wrapper, so nothing outside this block can emit into the replay
      // flow.
      ReadOnlyFlow shared = new ReadOnlyFlow(replay);
      themeStore = new ThemeStoreFlow(shared, 21);
   }

   /**
    * Each call builds a fresh combined flow; it differs from primaryStyleFlow only in the selector
    * 1 versus 0.
    */
   public static final ThemeValueFlow secondaryStyleFlow(int index) {
      HashSet set = App.sharedSet;
      LauncherPrefs prefs = PreferenceManager.getInstance();
      CombinedFlow combined = FlowCombiner.combine(themeStore,
            PreferenceFlows.asFlow(prefs.styleInputPrimary),
            PreferenceFlows.asFlow(prefs.styleInputSecondary));
      return new ThemeValueFlow(combined, prefs, index, 1);
   }

   public static final ThemeValueFlow primaryStyleFlow(int index) {
      HashSet set = App.sharedSet;
      LauncherPrefs prefs = PreferenceManager.getInstance();
      CombinedFlow combined = FlowCombiner.combine(themeStore,
            PreferenceFlows.asFlow(prefs.styleInputPrimary),
            PreferenceFlows.asFlow(prefs.styleInputSecondary));
      return new ThemeValueFlow(combined, prefs, index, 0);
   }

   /**
    * The startGroup and endGroup calls must stay paired. "follow_system" checks the night bits:
    * uiMode 0x21 & 0x30 = 0x20 = 32, so the result is dark. "dark" gives true, and any other
    * value, including "light", gives false.
    */
   public static boolean rememberDarkTheme(UiComposer uiComposer) {
      ComposerImpl composer = (ComposerImpl) uiComposer;
      composer.startGroup(-1296552200);
      ValueState theme = PreferenceFlows.collectAsState(((LauncherPrefs) composer.consume(PrefsLocals.localPrefs)).themeMode,
            composer);
      // 0x30 is the night mask of uiMode, 32 means night mode is on
      boolean dark = KtUtils.areEqual((String) theme.getValue(), "follow_system")
            ? (((Configuration) composer.consume(ConfigurationLocals.localConfiguration)).uiMode & 0x30)
            == 32 : KtUtils.areEqual((String) theme.getValue(), "dark");
      composer.endGroup(false);
      return dark;
   }

   public static final ThemeOptionFlow optionFlow() {
      HashSet set = App.sharedSet;
      LauncherPrefs prefs = PreferenceManager.getInstance();
      CombinedFlow combined = FlowCombiner.combine(themeStore,
            PreferenceFlows.asFlow(prefs.optionInputPrimary), PreferenceFlows.asFlow(prefs.optionInputSecondary));
      // Selector 0; singleOptionFlow and extraOptionFlow use 6 and 5 with their own inputs.
      return new ThemeOptionFlow(combined, prefs, 0);
   }

   public static final ContextualFlowCollector secondaryContextFlow(Context context, boolean enabled) {
      // A null context is rejected here before any flow is built.
      KtUtils.checkNotNullParameter(context, "context");
      return new ContextualFlowCollector(themeStore, enabled, context, 1);
   }

   public static final ThemeOptionFlow singleOptionFlow() {
      HashSet set = App.sharedSet;
      LauncherPrefs prefs = PreferenceManager.getInstance();
      CombinedFlow combined = FlowCombiner.combine(themeStore,
            PreferenceFlows.asFlow(prefs.singleOptionInput));
      return new ThemeOptionFlow(combined, prefs, 6);
   }

   public static void initColorEngine() {
      try {
         HashSet set = App.sharedSet;
         LauncherPrefs prefs = PreferenceManager.getInstance();
         StringPref colorMode = prefs.colorMode;
         ColorEngine engine = ColorEngine.INSTANCE;
         ColorEngine.scale = 1.0;
         // True only when the preference is exactly "follow_system".
         ColorEngine.followSystem = KtUtils.areEqual(colorMode.get(),
               "follow_system");
         // The static fields are all set before ColorEngines.create() runs.
         ColorEngine.darkModeCheck = new SystemColorCheck(colorMode, prefs, null);
         try {
            if (false) {
               throw (ClassNotFoundException) null;
            }
            ColorEngine.available = true;
         } catch (ClassNotFoundException e) {
            throw new MissingClassError();
         }
         ColorEngine created = ColorEngines.create();
         // Start the engine in the background
         CoroutineUtils.launch(AppScopes.global,
               AppDispatchers.background, 0, new ColorEngineStartTask(created, false, null), 2);
      } catch (Throwable error) {
         // Any Throwable, checked ones included, leaves the method unwrapped.
         throw rethrowUnchecked(error);
      }
   }

   /**
    * Each call wraps the shared store anew with its own selector; nothing is cached.
    */
   public static final ThemeStoreFlow themeStoreFlow() {
      return new ThemeStoreFlow(themeStore, 11);
   }

   public static final ThemeStoreFlow themeStoreSnapshot() {
      return new ThemeStoreFlow(themeStore, 16);
   }

   public static final boolean isDarkTheme(Context context) {
      KtUtils.checkNotNullParameter(context, "<this>");
      HashSet set = App.sharedSet;
      String theme = PreferenceManager.getInstance().themeMode.get();
      // Unlike rememberDarkTheme, any value other than "dark" or "light" falls back to the system
      // setting, not to light.
      return KtUtils.areEqual(theme, "dark") ? true
            : KtUtils.areEqual(theme, "light") ? false : isSystemDarkMode(context);
   }

   public static final ThemeStoreFlow themeStoreUpdates() {
      return new ThemeStoreFlow(themeStore, 14);
   }

   public static final ContextualFlowCollector primaryContextFlow(Context context, boolean enabled) {
      KtUtils.checkNotNullParameter(context, "context");
      return new ContextualFlowCollector(themeStore, enabled, context, 0);
   }

   public static final boolean isSystemDarkMode(Context context) {
      KtUtils.checkNotNullParameter(context, "<this>");
      // 0x30 is the night mask of uiMode, 32 means night mode is on
      return (context.getApplicationContext().getResources().getConfiguration().uiMode & 0x30) == 32;
   }

   public static final ThemeOptionFlow extraOptionFlow() {
      HashSet set = App.sharedSet;
      LauncherPrefs prefs = PreferenceManager.getInstance();
      CombinedFlow combined = FlowCombiner.combine(themeStore,
            PreferenceFlows.asFlow(prefs.extraOptionInput));
      return new ThemeOptionFlow(combined, prefs, 5);
   }

   /**
    * The cast to T is erased, so the original exception is thrown as is; the return type only lets
    * callers write "throw" for Java's flow rules.
    */
   private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
      throw (T) thrown;
   }
}
