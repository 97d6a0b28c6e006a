/*
 * Lists every alert code the app knows, pairing each with the string it is identified by, the
 * label shown to users and the status icon drawn for it. Each constant is built from three
 * constructor values kept as read-only properties. No lookup method is declared here, so matching
 * a string against code and matching it against the constant name are not the same: they pick
 * different entries for FUEL_ALERT_FILL_UP. Labels and icons repeat across constants, so neither
 * can be used to find a constant again.
 */
package ixvatro.data.model.alert

import androidx.annotation.DrawableRes
import com.ixvatro.R

enum class AlertCodeType(val code: String,
                         val displayText: String,
                         @DrawableRes val statusIconResId: Int)
{
    /**
     * ASSET_LOW_BATTERY, LOW_EXTERNAL_BATTERY and VEHICLE_LOW_BATTERY all reuse
     * ic_status_low_battery, so the icon alone does not tell these three apart.
     */
    ASSET_LOW_BATTERY("ASSET_LOW_BATTERY", "Asset Low Battery", R.drawable.ic_status_low_battery),
    BROKEN_GLASS("BROKEN_GLASS", "Broken Glass", R.drawable.ic_alert_broken_glass),
    CAMERA_POWER_OFF("CAMERA_POWER_OFF", "Camera No Power", R.drawable.ic_alert_camera_power_off),
    /**
     * Labels do not follow the constant names: CAMERA_POWER_ON shows "Camera Tamper", and it
     * shares its icon with OWL_TAMPER.
     */
    CAMERA_POWER_ON("CAMERA_POWER_ON", "Camera Tamper", R.drawable.ic_alert_camera_tamper),
    COLLISION("COLLISION", "Collision", R.drawable.ic_alert_collision),
    CUSTOM_VIDEO("CUSTOM_VIDEO", "Custom Video", R.drawable.ic_alert_custom_video),
    /**
     * The three diagnostic trouble code entries share the check engine icon and differ only by
     * code and label.
     */
    DIAGNOSTIC_TROUBLE_CODE("DIAGNOSTIC_TROUBLE_CODE", "Check Engine", R.drawable.ic_alert_check_engine),
    DIAGNOSTIC_TROUBLE_CODE_NEW("DIAGNOSTIC_TROUBLE_CODE_NEW", "Check Engine (new)", R.drawable.ic_alert_check_engine),
    DIAGNOSTIC_TROUBLE_CODE_CLEAR("DIAGNOSTIC_TROUBLE_CODE_CLEAR", "Check Engine-clear", R.drawable.ic_alert_check_engine),
    DRIVER_DISTRACTION("DRIVER_DISTRACTION", "Distraction", R.drawable.ic_alert_driver_distraction),
    DRIVER_FATIGUE("DRIVER_FATIGUE", "Fatigue", R.drawable.ic_alert_driver_fatigue),
    DRIVER_SMOKING("DRIVER_SMOKING", "Smoking", R.drawable.ic_alert_driver_smoking),
    FIRST_IGNITION_OF_DAY("FIRST_IGNITION_OF_DAY", "First Ignition", R.drawable.ic_alert_first_ignition),
    FUEL_ALERT_INCORRECT_LOCATION("FUEL_ALERT_INCORRECT_LOCATION", "Fuel Alert: Incorrect Location", R.drawable.ic_alert_fuel_incorrect_location),
    FUEL_ALERT_OVER_CAPACITY("FUEL_ALERT_OVER_CAPACITY", "Fuel Alert: Over Capacity", R.drawable.ic_alert_fuel_over_capacity),
    /**
     * The code here is FUEL_ALERT_EVENT, not the constant name, so FUEL_ALERT_FILL_UP.name and
     * FUEL_ALERT_FILL_UP.code return different strings.
     */
    FUEL_ALERT_FILL_UP("FUEL_ALERT_EVENT", "Fuel Alert: Fill-up", R.drawable.ic_alert_fuel_fill_up),
    FUEL_ALERT_LOW_FUEL("FUEL_ALERT_LOW_FUEL", "Fuel Alert: Low Fuel", R.drawable.ic_alert_fuel_low),
    GEOFENCE_ENTERED("GEOFENCE_ENTERED", "Geofence Entered", R.drawable.ic_alert_geofence_entered),
    GEOFENCE_EXITED("GEOFENCE_EXITED", "Geofence Exited", R.drawable.ic_alert_geofence_exited),
    GEOFENCE("GEOFENCE", "Geofence", R.drawable.ic_alert_geofence),
    GEOFENCE_SPEEDING("GEOFENCE_SPEEDING", "Geofence Speeding", R.drawable.ic_alert_geofence_speeding),
    HARSH_BRAKING("HARSH_BRAKING", "Harsh Braking", R.drawable.ic_alert_harsh_braking),
    HIGH_HUMIDITY("HIGH_HUMIDITY", "High Humidity", R.drawable.ic_alert_high_humidity),
    HIGH_SPEED("HIGH_SPEED", "High Speed", R.drawable.ic_alert_high_speed),
    HIGH_TEMPERATURE("HIGH_TEMPERATURE", "High Temperature", R.drawable.ic_alert_high_temperature),
    /**
     * HISTORY reuses the custom video icon, as do CUSTOM_VIDEO, UNKNOWN and
     * VISIONTRACK_CUSTOM_VIDEO, while its own label reads "Video Request".
     */
    HISTORY("HISTORY", "Video Request", R.drawable.ic_alert_custom_video),
    IDLE("IDLE", "Idle", R.drawable.ic_alert_idling),
    IDLE_START("IDLE_START", "Idle Start", R.drawable.ic_alert_idle_start),
    IDLE_END("IDLE_END", "Idle End", R.drawable.ic_alert_idle_end),
    IGNITION_OFF("IGNITION_OFF", "Ignition Off", R.drawable.ic_alert_ignition_off),
    IGNITION_ON("IGNITION_ON", "Ignition On", R.drawable.ic_alert_ignition_on),
    INACTIVITY_GEOFENCE("INACTIVITY_GEOFENCE", "Inactivity - Geofence", R.drawable.ic_alert_geofence_inactivity),
    INACTIVITY_GEOFENCE_START("INACTIVITY_GEOFENCE_START", "Inactivity - Geofence Start", R.drawable.ic_alert_geofence_inactivity),
    INACTIVITY_GEOFENCE_END("INACTIVITY_GEOFENCE_END", "Inactivity - Geofence End", R.drawable.ic_alert_geofence_inactivity),
    INACTIVITY_IGNITION("INACTIVITY_IGNITION", "Inactivity - Ignition", R.drawable.ic_alert_ignition_inactivity),
    INACTIVITY_IGNITION_START("INACTIVITY_IGNITION_START", "Inactivity - Ignition Start", R.drawable.ic_alert_ignition_inactivity),
    INACTIVITY_IGNITION_END("INACTIVITY_IGNITION_END", "Inactivity - Ignition End", R.drawable.ic_alert_ignition_inactivity),
    LOW_EXTERNAL_BATTERY("LOW_EXTERNAL_BATTERY", "External Battery Low", R.drawable.ic_status_low_battery),
    LOW_HUMIDITY("LOW_HUMIDITY", "Low Humidity", R.drawable.ic_alert_low_humidity),
    LOW_TEMPERATURE("LOW_TEMPERATURE", "Low Temperature", R.drawable.ic_alert_low_temperature),
    MOVEMENT("MOVEMENT", "Movement", R.drawable.ic_alert_movement),
    NO_SIGNAL("NO_SIGNAL", "No GPS Signal", R.drawable.ic_alert_no_gps),
    NO_SIGNAL_MODEM("NO_SIGNAL_MODEM", "No Network Connectivity", R.drawable.ic_status_offline),
    OWL_FORWARD_COLLISION("OWL_FORWARD_COLLISION", "Forward Collision", R.drawable.ic_alert_forward_collision),
    OWL_HARD_CORNER_LEFT("OWL_HARD_CORNER_LEFT", "Harsh Cornering - Left Turn", R.drawable.ic_alert_harsh_corning_left_turn),
    OWL_HARD_CORNER_RIGHT("OWL_HARD_CORNER_RIGHT", "Harsh Cornering - Right Turn", R.drawable.ic_alert_harsh_corning_right_turn),
    /**
     * OWL_HARSH_BRAKING has the same label and icon as HARSH_BRAKING, and OWL_RAPID_ACCELERATION
     * likewise matches RAPID_ACCELERATION, so two different codes render identically.
     */
    OWL_HARSH_BRAKING("OWL_HARSH_BRAKING", "Harsh Braking", R.drawable.ic_alert_harsh_braking),
    OWL_LANE_DEPARTURE("OWL_LANE_DEPARTURE", "Lane Departure", R.drawable.ic_alert_lane_departure),
    OWL_RAPID_ACCELERATION("OWL_RAPID_ACCELERATION", "Rapid Acceleration", R.drawable.ic_alert_rapid_acceleration),
    OWL_TAILGATING("OWL_TAILGATING", "Tailgating", R.drawable.ic_alert_tailgating),
    OWL_TAMPER("OWL_TAMPER", "Camera", R.drawable.ic_alert_camera_tamper),
    PHONE_USE("PHONE_USE", "Phone In Use", R.drawable.ic_alert_phone_in_use),
    POWER_OFF("POWER_OFF", "No Power", R.drawable.ic_alert_power_off),
    POWER_ON("POWER_ON", "Tamper", R.drawable.ic_alert_tamper),
    RAPID_ACCELERATION("RAPID_ACCELERATION", "Rapid Acceleration", R.drawable.ic_alert_rapid_acceleration),
    SEATBELT("SEATBELT", "Seatbelt Warning", R.drawable.ic_alert_seatbelt),
    SENSOR_ONE_HIGH("SENSOR_ONE_HIGH", "Sensor 1 High", R.drawable.ic_alert_sensor_1_high),
    SENSOR_ONE_LOW("SENSOR_ONE_LOW", "Sensor 1 Low", R.drawable.ic_alert_sensor_1_low),
    SENSOR_TWO_HIGH("SENSOR_TWO_HIGH", "Sensor 2 High", R.drawable.ic_alert_sensor_2_high),
    SENSOR_TWO_LOW("SENSOR_TWO_LOW", "Sensor 2 Low", R.drawable.ic_alert_sensor_2_low),
    SENSOR_USE_EXCEEDS_LIMIT("SENSOR_USE_EXCEEDS_LIMIT", "Sensor Use Exceeds Limit", R.drawable.ic_alert_sensor_use_exceeds),
    /**
     * SOS uses the offline status icon, the same one as NO_SIGNAL_MODEM and OFFLINE.
     */
    SOS("SOS", "SOS",  R.drawable.ic_status_offline),
    SPEEDING("SPEEDING", "Speeding", R.drawable.ic_alert_speeding),
    UNAUTHORIZED_USE("UNAUTHORIZED_USE", "Unauthorized Use", R.drawable.ic_alert_unauthorized_use),
    UNKNOWN("UNKNOWN", "Unknown", R.drawable.ic_alert_custom_video),
    VEHICLE_LOW_BATTERY("VEHICLE_LOW_BATTERY", "Vehicle Low Battery", R.drawable.ic_status_low_battery),
    VISIONTRACK_CUSTOM_VIDEO("VISIONTRACK_CUSTOM_VIDEO", "Custom Video", R.drawable.ic_alert_custom_video),

    /**
     * Because these three come after the rest, they hold the highest ordinals; adding new
     * constants below them keeps the ordinals above unchanged.
     */
    TOOL_TAG_LEFT_BEHIND("TOOL_TAG_LEFT_BEHIND", "Item Left Behind", R.drawable.ic_alert_item_left_behind),
    FUEL_ALERT_UNASSIGNED_FUEL_CARD("FUEL_ALERT_UNASSIGNED_FUEL_CARD", "Fuel Alert: Unassigned Fuel Card", R.drawable.ic_alert_fuel_unassigned_fuel_card),
    /**
     * The trailing comma after the last constant is allowed in Kotlin when no class body follows.
     */
    OFFLINE("OFFLINE", "Offline", R.drawable.ic_status_offline),
}
