/*
 * Turns status keys and alert codes into drawable resource ids, and renders those drawables or
 * small inflated marker layouts into ARGB_8888 bitmaps. The key and code lookups feed
 * getBitmapFromVectorDrawable, while the two marker builders inflate a layout, fill in its views,
 * then pass it to createBitmapFromView to be measured, laid out and drawn. Lookups never fail on
 * an unrecognised key: they fall back to an offline icon, and the main status and alert lookups
 * also log an error. Every member is static, and no state is kept between calls.
 */
package ixvatro.util;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.DrawableRes;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;

import com.ixvatro.R;

import ixvatro.data.model.alert.AlertCodeType;
import ixvatro.presentation.activities.logged_in_tabs.customers.model.GeofenceType;

import timber.log.Timber;

public class StatusIconUtil {

    @DrawableRes
    public static int getStatusIconVector(String statusDrawableKey) {
        int drawableId;
        // A String switch compares with equals, so matching is exact and case-sensitive, and a
        // null key throws NullPointerException. Several keys share one icon: "asset-dir---" and
        // "asset-dir-unknown-motion" both give the in-motion icon, and vehicle and asset braking
        // both give the harsh-braking alert icon.
        switch (statusDrawableKey) {
            case "vehicle-idle":
                drawableId = R.drawable.ic_status_vehicle_idling;
                break;
            case "vehicle-stop":
                drawableId = R.drawable.ic_status_vehicle_stop;
                break;
            case "vehicle-dir-e":
                drawableId = R.drawable.ic_vehicle_dir_east;
                break;
            case "vehicle-dir-n":
                drawableId = R.drawable.ic_vehicle_dir_north;
                break;
            case "vehicle-dir-s":
                drawableId = R.drawable.ic_vehicle_dir_south;
                break;
            case "vehicle-dir-w":
                drawableId = R.drawable.ic_vehicle_dir_west;
                break;
            case "vehicle-dir-ne":
                drawableId = R.drawable.ic_vehicle_dir_north_east;
                break;
            case "vehicle-dir-nw":
                drawableId = R.drawable.ic_vehicle_dir_north_west;
                break;
            case "vehicle-dir-se":
                drawableId = R.drawable.ic_vehicle_dir_south_east;
                break;
            case "vehicle-dir-sw":
                drawableId = R.drawable.ic_vehicle_dir_south_west;
                break;
            case "vehicle-high-speed":
                drawableId = R.drawable.ic_alert_high_speed;
                break;
            case "vehicle-braking":
                drawableId = R.drawable.ic_alert_harsh_braking;
                break;
            case "vehicle-speeding":
                drawableId = R.drawable.ic_alert_speeding;
                break;
            case "asset-idle":
                drawableId = R.drawable.ic_status_asset_idling;
                break;
            case "asset-stop":
                drawableId = R.drawable.ic_status_asset_stop;
                break;
            case "asset-dir-e":
                drawableId = R.drawable.ic_asset_dir_east;
                break;
            case "asset-dir-n":
                drawableId = R.drawable.ic_asset_dir_north;
                break;
            case "asset-dir-s":
                drawableId = R.drawable.ic_asset_dir_south;
                break;
            case "asset-dir-w":
                drawableId = R.drawable.ic_asset_dir_west;
                break;
            case "asset-dir-ne":
                drawableId = R.drawable.ic_asset_dir_north_east;
                break;
            case "asset-dir-nw":
                drawableId = R.drawable.ic_asset_dir_north_west;
                break;
            case "asset-dir-se":
                drawableId = R.drawable.ic_asset_dir_south_east;
                break;
            case "asset-dir-sw":
                drawableId = R.drawable.ic_asset_dir_south_west;
                break;
            case "asset-dir---":
            case "asset-dir-unknown-motion":
                drawableId = R.drawable.ic_asset_movement_without_ignition_in_motion;
                break;
            case "asset-braking":
                drawableId = R.drawable.ic_alert_harsh_braking;
                break;
            case "asset-offline":
            case "vehicle-offline":
                drawableId = R.drawable.ic_status_offline;
                break;
            case "not-active":
                drawableId = R.drawable.ic_never_checked_in;
                break;
            case "no-gps":
                drawableId = R.drawable.ic_no_gps_status;
                break;
            case "no-power":
                drawableId = R.drawable.ic_unplugged_status;
                break;

            // UNKNOWN
            default:
                // Unmatched keys are logged and fall back to the offline icon, so callers always
                // get a usable id. For example, "vehicle-dir-NE" lands here because of its letter
                // case.
                Timber.e("NO TRACKER ICON FOR STATUS %s", statusDrawableKey);
                drawableId = R.drawable.ic_status_offline;
                break;
        }

        return drawableId;
    }

    @DrawableRes
    public static int getTrackerDetailOfflineStatusIconVector(String statusDrawableKey) {
        int drawableId;
        // Only three keys get their own tracker-detail icon. Every other key, including
        // "vehicle-offline", silently maps to ic_offline_status, and a null key throws
        // NullPointerException.
        switch (statusDrawableKey) {
            case "not-active":
                drawableId = R.drawable.ic_never_checked_in_tracker_detail_status;
                break;
            case "no-gps":
                drawableId = R.drawable.ic_no_gps_tracker_detail_status;
                break;
            case "no-power":
                drawableId = R.drawable.ic_unplugged_tracker_detail_status;
                break;

            // UNKNOWN
            default:
                drawableId = R.drawable.ic_offline_status;
                break;
        }

        return drawableId;
    }

    @DrawableRes
    public static int getResourceVectorWithAlertCode(String alertCode) {
        AlertCodeType alertCodeMatch = null;
        // A linear scan over the enum in declaration order. The first constant whose code equals
        // alertCode wins, so if two constants share a code, the earlier one is used.
        for (AlertCodeType alertCodeType : AlertCodeType.values()) {
            if (alertCodeType.getCode().equals(alertCode)) {
                alertCodeMatch = alertCodeType;
                break;
            }
        }
        if (alertCodeMatch != null) {
            return alertCodeMatch.getStatusIconResId();
        }
        Timber.e("NO ALERT ICON for %s", alertCode);
        // With no match, the OFFLINE constant's icon is the fallback, mirroring the default of
        // getStatusIconVector.
        return AlertCodeType.OFFLINE.getStatusIconResId();
    }

    public static Bitmap getResourceBitMapWithStatusIconKey(Context context, String statusDrawableKey) {
        // First resolves the key to an id, including the offline fallback, then rasterises it at
        // its intrinsic size.
        return getBitmapFromVectorDrawable(context, getStatusIconVector(statusDrawableKey));
    }

    public static Bitmap getResourceBitMapWithAlertCode(Context context, String alertCode) {
        return (getBitmapFromVectorDrawable(context, getResourceVectorWithAlertCode(alertCode)));
    }

    public static Drawable getDrawableWithAlertCode(Context context, String alertCode) {
        final int resourceVector = getResourceVectorWithAlertCode(alertCode);
        // Returns the drawable itself rather than a bitmap. It is loaded through Resources with a
        // null theme instead of going through ContextCompat.
        return context.getResources().getDrawable(resourceVector, null);
    }

    public static Bitmap getBitmapFromVectorDrawable(Context context, @DrawableRes int drawableId) {
        Drawable drawable = ContextCompat.getDrawable(context, drawableId);
        // The bitmap takes the drawable's intrinsic pixel size. A vector declared at 24dp on a
        // density-3 screen gives 72x72. Bitmap.createBitmap throws if either dimension is zero or
        // negative, and drawables with no intrinsic size report -1.
        Bitmap bitmap = Bitmap.createBitmap(drawable.getIntrinsicWidth(),
                drawable.getIntrinsicHeight(),
                Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        // A drawable paints only inside its bounds, which start empty. Without this call the
        // bitmap would stay fully transparent.
        drawable.setBounds(0, 0, canvas.getWidth(), canvas.getHeight());
        drawable.draw(canvas);

        return bitmap;
    }

    public static Bitmap createCustomerLocationMarker(Context context, String geofenceType, boolean showName, String name) {
        // Find values in the newly inflated view
        ConstraintLayout baseView = (ConstraintLayout) LayoutInflater.from(context).inflate(R.layout.customer_location_marker, null);
        ImageView icon = (ImageView) baseView.findViewById(R.id.icon);
        TextView title = (TextView) baseView.findViewById(R.id.title);
        ImageView notch = (ImageView) baseView.findViewById(R.id.notch);
        ConstraintLayout backgroundView = (ConstraintLayout) baseView.findViewById(R.id.background_view);

        // Only the Landmark type swaps the icon; any other type keeps the icon set in the layout.
        // A null geofenceType throws NullPointerException here.
        if (geofenceType.equals(GeofenceType.Landmark.getType())) {
            icon.setImageResource(R.drawable.ic_customers_landmark);
        }

        // The icon is visible in both branches. When showName is false, the notch and background
        // are hidden and name is never used.
        if (showName) {
            icon.setVisibility(View.VISIBLE);

            title.setText(name);
            notch.setVisibility(View.VISIBLE);
            backgroundView.setVisibility(View.VISIBLE);
        } else {
            icon.setVisibility(View.VISIBLE);

            notch.setVisibility(View.GONE);
            backgroundView.setVisibility(View.GONE);
        }
        // Visibility changes must come before rendering, because measuring skips GONE views and so
        // the bitmap shrinks to what stays visible.
        return createBitmapFromView(baseView);
    }

    public static Bitmap createGeofenceMeasureMarker(Context context, String measurement) {
        // Find values in the newly inflated view
        ConstraintLayout baseView = (ConstraintLayout) LayoutInflater.from(context).inflate(R.layout.geofence_midpoint_measure_marker, null);
        TextView text = (TextView) baseView.findViewById(R.id.text);
        // The text is set before rendering so that measurement sizes the bitmap to fit the
        // measurement string.
        text.setText(measurement);
        return createBitmapFromView(baseView);
    }

    private static Bitmap createBitmapFromView(View viewToBitmap) {
        viewToBitmap.setLayoutParams(new ConstraintLayout.LayoutParams(
                ConstraintLayout.LayoutParams.WRAP_CONTENT,
                ConstraintLayout.LayoutParams.WRAP_CONTENT));
        // UNSPECIFIED with size 0 puts no limit on the view, so it measures to its natural
        // wrap-content size.
        final int widthMeasureSpec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
        final int heightMeasureSpec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
        viewToBitmap.measure(widthMeasureSpec, heightMeasureSpec);
        // Layout turns the measured size into real bounds at the origin. A view that has not been
        // laid out has zero size and would draw nothing.
        viewToBitmap.layout(0, 0, viewToBitmap.getMeasuredWidth(), viewToBitmap.getMeasuredHeight());
        // Sizing the bitmap from the measured dimensions keeps the rendered view exactly filling
        // it. A zero measured width or height would make createBitmap throw.
        Bitmap bitmap = Bitmap.createBitmap(viewToBitmap.getMeasuredWidth(), viewToBitmap.getMeasuredHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        // Lays the view out again with the bounds it already has from the first layout, so its
        // position and size do not change before drawing.
        viewToBitmap.layout(viewToBitmap.getLeft(), viewToBitmap.getTop(), viewToBitmap.getRight(), viewToBitmap.getBottom());
        // Draws the whole view tree, including children, onto the bitmap, which is returned
        // without being attached to any window.
        viewToBitmap.draw(canvas);
        return bitmap;
    }
}
