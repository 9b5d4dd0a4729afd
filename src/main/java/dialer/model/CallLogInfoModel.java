/*
 * Carries one call-log entry as a serializable value. Most fields are strings: id, number, type,
 * date, subscription, geocoded location, country code and duration. The int times and the nullable
 * Integer simId are the exceptions. Equality, hashing and the text form cover all ten fields in
 * constructor order, so two entries differ as soon as any one field differs, while nulls match
 * nulls.
 */
package dialer.model;

import kotlin.jvm.internal.Intrinsics;
import util.Hashing;
import util.Strings;

import java.io.Serializable;

public final class CallLogInfoModel implements Serializable {

    public final String id;
    public final String number;
    public final String type;
    public final String date;
    /**
     * subscriptionId and times are the only non-final fields. Both take part in equals and
     * hashCode, so changing either one changes how the entry compares and hashes.
     */
    public String subscriptionId;
    public int times;

    public final Integer simId;
    public final String geocodedLocation;
    public final String countryISO;
    public final String duration;

    public CallLogInfoModel(String id, String number, String type, String date, String subscriptionId, int times, Integer simId, String geocodedLocation, String countryISO, String duration) {
        this.id = id;
        this.number = number;
        this.type = type;
        this.date = date;
        this.subscriptionId = subscriptionId;
        this.times = times;
        this.simId = simId;
        this.geocodedLocation = geocodedLocation;
        this.countryISO = countryISO;
        this.duration = duration;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof CallLogInfoModel)) return false;

        CallLogInfoModel calllog = (CallLogInfoModel) other;
        // Intrinsics.areEqual is a null-safe equals, so two null fields match here, while times is
        // compared as a plain int.
        if (!Intrinsics.areEqual(id, calllog.id)) return false;
        if (!Intrinsics.areEqual(number, calllog.number)) return false;
        if (!Intrinsics.areEqual(type, calllog.type)) return false;
        if (!Intrinsics.areEqual(date, calllog.date)) return false;
        if (!Intrinsics.areEqual(subscriptionId, calllog.subscriptionId)) return false;
        if (times != calllog.times) return false;
        if (!Intrinsics.areEqual(simId, calllog.simId)) return false;
        if (!Intrinsics.areEqual(geocodedLocation, calllog.geocodedLocation)) return false;
        if (!Intrinsics.areEqual(countryISO, calllog.countryISO)) return false;
        if (!Intrinsics.areEqual(duration, calllog.duration)) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        // i stays 0 unless duration is non-null, so the final sum adds either duration's hash or
        // nothing.
        int i = 0;

        int _hashCode;

        // Each string field folds in as hash = hash * 31 + fieldHash, and a null field adds 0. For
        // example, with id null and number "a" (hash 97), the value after number is 0 * 31 + 97 =
        // 97.
        if (id == null) _hashCode = 0;
        else _hashCode = id.hashCode();
        _hashCode = _hashCode * 31;
        if (number == null) _hashCode += 0;
        else _hashCode += number.hashCode();
        _hashCode *= 31;
        if (type == null) _hashCode += 0;
        else _hashCode += type.hashCode();
        _hashCode *= 31;
        if (date == null) _hashCode += 0;
        else _hashCode += date.hashCode();
        _hashCode *= 31;
        if (subscriptionId == null) _hashCode += 0;
        else _hashCode += subscriptionId.hashCode();
        _hashCode *= 31;
        // times goes through Hashing.combine together with the running value and 31. The simId
        // hash is then added straight to that result, with no multiply in between.
        _hashCode = Hashing.combine(times, _hashCode, 31);
        if (simId == null) _hashCode += 0;
        else _hashCode += simId.hashCode();
        _hashCode *= 31;
        if (geocodedLocation == null) _hashCode += 0;
        else _hashCode += geocodedLocation.hashCode();
        _hashCode *= 31;
        if (countryISO == null) _hashCode += 0;
        else _hashCode += countryISO.hashCode();
        _hashCode *= 31;
        if (duration == null) _hashCode += 0;
        else i = duration.hashCode();

        return i + _hashCode;
    }

    @Override
    public final String toString() {
        // Produces CallLogInfoModel(id=..., number=..., ...) in field order; StringBuilder.append
        // prints null fields as "null".
        StringBuilder builder = Strings.newStringBuilder("CallLogInfoModel(id=");
        builder.append(id);
        builder.append(", number=");
        builder.append(number);
        builder.append(", type=");
        builder.append(type);
        builder.append(", date=");
        builder.append(date);
        builder.append(", subscriptionId=");
        builder.append(subscriptionId);
        builder.append(", times=");
        builder.append(times);
        builder.append(", simId=");
        builder.append(simId);
        builder.append(", geocodedLocation=");
        builder.append(geocodedLocation);
        builder.append(", countryISO=");
        builder.append(countryISO);
        builder.append(", duration=");
        builder.append(duration);
        builder.append(')');
        return builder.toString();
    }
}
