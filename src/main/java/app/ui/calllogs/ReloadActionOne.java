package app.ui.calllogs;

import app.internal.ArityLambda;

import app.functions.Supplier;

import app.base.Unit;

/**
 * Zero-argument action: each call reloads the fixed owning fragment and always returns Unit, so
 * callers get no result.
 */
public final class ReloadActionOne extends ArityLambda implements Supplier {

    @Override
    public final Object get() {
        CallLogsFragmentThree fragment = this.owner;
        // Reading the static field makes sure the fragment class is initialised.
        int initFlag = CallLogsFragmentThree.INIT_FLAG;
        fragment.reload();
        return Unit.INSTANCE;
    }

    public ReloadActionOne(CallLogsFragmentThree owner) {
        super(0);
        this.owner = owner;
    }

    public final CallLogsFragmentThree owner;
}
