/*
 * Case-insensitive test on a CallLogInfoModel, usable as a Kotlin Function1. The query is
 * lower-cased once in the constructor, then compared with the row's number and with the name that
 * names gives for that number.
 */
package app.calllog;

import dialer.model.CallLogInfoModel;

import java.util.Locale;
import java.util.Map;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * Keeps a call-log row whose number contains the query, or whose number belongs to a contact whose
 * name contains it, ignoring case: "ann" keeps a call from 5551234 when "Ann Lee" has that number.
 */
public final class NumberMatchPredicate extends Lambda implements Function1 {
    public final String query;
    /**
     * Normalized number to contact name.
     */
    public final Map<String, String> names;

    public NumberMatchPredicate(String query, Map<String, String> names) {
        super(1);
        // Lower-cased once here. The name is lower-cased on every call with the same locale, so
        // both sides compare alike.
        this.query = query.toLowerCase(Locale.getDefault());
        this.names = names;
    }

    @Override
    public final Object invoke(Object value) {
        CallLogInfoModel call = (CallLogInfoModel) value;
        // A row with no number is never kept, even when a name would match.
        if (call.number == null) {
            return Boolean.FALSE;
        }
        if (call.number.contains(this.query)) {
            return Boolean.TRUE;
        }
        // The lookup uses call.number exactly as stored, so it finds only names keyed by the same
        // form of the number.
        String name = this.names.get(call.number);
        return name != null && name.toLowerCase(Locale.getDefault()).contains(this.query);
    }
}
