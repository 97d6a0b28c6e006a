/*
 * Formats a raw phone number string in libphonenumber's international format, offered both as a
 * String? extension and as a plain companion call that delegates to it.
 */
package ixvatro.util

import com.google.i18n.phonenumbers.NumberParseException
import com.google.i18n.phonenumbers.PhoneNumberUtil

class StringPhoneNumberUtil {
    companion object {
        /** The call form StringPhoneNumberUtil.formatRawPhoneNumber(number) of the extension below. */
        @JvmName("formatRawPhoneNumberOf")
        fun formatRawPhoneNumber(rawPhoneNumber: String?): String? = rawPhoneNumber.formatRawPhoneNumber()

        fun String?.formatRawPhoneNumber(): String? {
            val phoneUtil = PhoneNumberUtil.getInstance()
            if(this==null){
                return null
            }
            var phoneNumberString = this

            try {
                // A "+" is prepended so the digits are read as starting with a country calling
                // code; if parsing fails the input comes back unchanged, and null stays null.
                val phoneNumber = phoneUtil.parse("+$this", "1")
                phoneNumberString = phoneUtil.format(phoneNumber, PhoneNumberUtil.PhoneNumberFormat.INTERNATIONAL)
            } catch (ignored: NumberParseException) {
            }
            return phoneNumberString
        }
    }
}
