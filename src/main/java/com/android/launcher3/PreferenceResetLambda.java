package com.android.launcher3;

public final class PreferenceResetLambda extends ArityLambda implements BinaryFunction {
    public static final PreferenceResetLambda instance = new PreferenceResetLambda();

    public PreferenceResetLambda() {
        // Arity 2 matches the two-argument invoke below.
        super(2);
    }

    /**
     * The key string is only null-checked; the editor is reset whatever its value.
     */
    @Override
    public final Object invoke(Object obj, Object obj2) {
        EditorBase editor = (PrefsEditor) obj;
        String str = (String) obj2;
        NullChecks.checkParameterNotNull(editor, "$this$set");
        NullChecks.checkParameterNotNull(str, "it");
        editor.reset();
        return UnitResult.INSTANCE;
    }
}
