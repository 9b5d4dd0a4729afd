package app.ui.calllogs;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function0;

import kotlin.Unit;

/**
 * Zero-argument action: each call deletes the owning fragment's selected calls and always returns Unit, so
 * callers get no result.
 */
public final class ReloadActionOne extends Lambda<Unit> implements Function0<Unit> {

    @Override
    public final Unit invoke() {
        CallLogsFragmentThree fragment = this.owner;
        // Reading the static field makes sure the fragment class is initialised.
        int initFlag = CallLogsFragmentThree.INIT_FLAG;
        fragment.deleteCallLogs();
        return Unit.INSTANCE;
    }

    public ReloadActionOne(CallLogsFragmentThree owner) {
        super(0);
        this.owner = owner;
    }

    public final CallLogsFragmentThree owner;
}
