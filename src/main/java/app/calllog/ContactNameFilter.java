package app.calllog;

import android.text.TextUtils;

import dialer.model.ContactInfoModel;

// Matches a contact's number for digit-only queries, otherwise its display name.
public final class ContactNameFilter extends ab.j_2 implements za.l_2 {
    public final hb.f_2 regex;
    public final String query;

    public ContactNameFilter(hb.f_2 regex, String query) {
        super(1);
        this.regex = regex;
        this.query = query;
    }

    @Override
    public final Object d(Object value) {
        ContactInfoModel contact = (ContactInfoModel) value;
        hb.f_2 regex = this.regex;
        String text;
        if (TextUtils.isDigitsOnly(this.query)) {
            text = contact.number;
            // A missing number or name becomes "", which still reaches the matcher.
            if (text == null) {
                text = "";
            }
        } else {
            text = contact.displayName;
            if (text == null) {
                text = "";
            }
        }

        // find() accepts a match anywhere in the text, not only across the whole string.
        return regex.j.matcher(text).find();
    }
}
