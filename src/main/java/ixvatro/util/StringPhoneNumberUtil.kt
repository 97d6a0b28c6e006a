package ixvatro.util

import com.google.i18n.phonenumbers.NumberParseException
import com.google.i18n.phonenumbers.PhoneNumberUtil

class StringPhoneNumberUtil {
    companion object {
        fun formatRawPhoneNumber(rawPhoneNumber: String?): String? {
            val phoneUtil = PhoneNumberUtil.getInstance()
            if(rawPhoneNumber==null){
                return null
            }
            var phoneNumberString = rawPhoneNumber

            try {
                // A "+" is prepended so the digits are parsed as already starting with the country
                // calling code.
                val phoneNumber = phoneUtil.parse("+$rawPhoneNumber", "1")
                phoneNumberString = phoneUtil.format(phoneNumber, PhoneNumberUtil.PhoneNumberFormat.INTERNATIONAL)
            } catch (ignored: NumberParseException) {
            }
            // If parsing fails, the input comes back unchanged. A null input returns null.
            return phoneNumberString
        }
    }
}
