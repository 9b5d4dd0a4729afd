/*
 * Kotlin one-argument function that tells whether a ContactInfoModel's text contains a match for
 * the regex, returning a boxed Boolean; SearchContactsFetcher applies it to each contact through
 * LambdaPredicate.
 */
package app.calllog;

import android.text.TextUtils;

import dialer.model.ContactInfoModel;

// Matches a contact's number for digit-only queries, otherwise its display name.
public final class ContactNameFilter extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public final kotlin.text.Regex regex;
    public final String query;

    public ContactNameFilter(kotlin.text.Regex regex, String query) {
        super(1);
        this.regex = regex;
        this.query = query;
    }

    @Override
    public final Object invoke(Object value) {
        ContactInfoModel contact = (ContactInfoModel) value;
        kotlin.text.Regex regex = this.regex;
        String text;
        // The branch depends on the query, not on the contact, so every contact in one search is
        // tested on the same field.
        if (TextUtils.isDigitsOnly(this.query)) {
            text = contact.number;
            if (text == null) {
                text = "";
            }
        } else {
            text = contact.displayName;
            if (text == null) {
                text = "";
            }
        }

        return regex.containsMatchIn(text);
    }
}
