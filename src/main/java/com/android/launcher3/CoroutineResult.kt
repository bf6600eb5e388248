package com.android.launcher3

import android.view.ViewGroup
import kotlinx.coroutines.channels.ProducerScope

/** Sends [value] from a broadcast to the scope's channel without suspending; a full or closed channel drops it. */
fun launchBinding(scope: ProducerScope<Any?>, value: Any?) {
    scope.trySend(value)
}

fun suppressLayout(group: ViewGroup, suppress: Boolean) {
    group.suppressLayout(suppress)
}

private const val CONFIG_KEY = 1523718405

private val configKeys = listOf("label", "tag", "description", "hint", "hintKey", "stateDescription", "role",
    "actions", "onClick", "onLongClick", "onTextChanged", "onSwipe", "enabled", "onScroll").map(::SemanticsKey)

/**
 * Sets an element's semantics configuration on [owner], each given argument under its key (a null
 * argument sets nothing). Restartable: skipped when the owner and every argument are the same as in
 * the last pass; its restart lambda is a [ConfigSetterLambda] holding the same arguments.
 */
fun setSemantics(
    owner: SemanticsPropertyReceiver, label: String?, tag: String?, description: String?, hint: String?,
    hintKey: String?, stateDescription: String?, role: Role?, action: List<*>?,
    onClick: Function1<*, *>?, onLongClick: Function2<*, *, *>?, onTextChanged: Function1<*, *>?,
    onSwipe: Function1<*, *>?, enabled: Boolean, onScroll: Function1<*, *>?,
    composer: Arguments, flags: Int, index: Int, count: Int,
) {
    val group = composer.startRestartGroup(CONFIG_KEY)
    val values = listOf(label, tag, description, hint, hintKey, stateDescription, role, action, onClick,
        onLongClick, onTextChanged, onSwipe, enabled, onScroll)
    if (group.changed(owner) or group.changed(values) || !group.skipping()) {
        values.forEachIndexed { i, value -> if (value != null) owner.set(configKeys[i], value) }
    } else {
        group.skipToGroupEnd()
    }
    group.endRestartGroup()?.updateScope(ConfigSetterLambda(owner, label, tag, description, hint, hintKey,
        stateDescription, role, action, onClick, onLongClick, onTextChanged, onSwipe, enabled, onScroll,
        flags, index, count))
}
