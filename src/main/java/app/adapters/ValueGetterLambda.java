package app.adapters;

/**
 * Has no state, so the one shared instance serves every caller.
 */
public final class ValueGetterLambda extends ab.j_2 implements za.l_2 {
    public static final ValueGetterLambda INSTANCE = new ValueGetterLambda();

    public ValueGetterLambda() {
        super(1);
    }

    @Override
    public final Object d(Object obj) {
        hb.b_2 valueProvider = (hb.b_2) obj;
        ab.i_2.f("it", valueProvider);
        return valueProvider.getValue();
    }
}
