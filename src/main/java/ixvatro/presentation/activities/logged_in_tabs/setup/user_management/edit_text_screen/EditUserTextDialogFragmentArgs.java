/*
 * Carries the two required, non-null navigation arguments of the edit-text dialog: an EditType
 * value and a savedText string. fromBundle and fromSavedStateHandle read incoming arguments and
 * reject a missing or null value with IllegalArgumentException. The Builder assembles outgoing
 * arguments, rejects nulls the same way, and toBundle or toSavedStateHandle write them out. All
 * values live in one string-keyed map, so equals, hashCode and toString go through the getters
 * rather than through fields.
 */
package ixvatro.presentation.activities.logged_in_tabs.setup.user_management.edit_text_screen;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import java.io.Serializable;
import java.util.HashMap;

public class EditUserTextDialogFragmentArgs implements NavArgs {
  /**
   * Holds "editType" and "savedText", and the readers and the Builder each refuse to store null
   * under either key.
   */
  private final HashMap arguments = new HashMap();

  private EditUserTextDialogFragmentArgs() {
  }

  private EditUserTextDialogFragmentArgs(HashMap argumentsMap) {
    this.arguments.putAll(argumentsMap);
  }

  @SuppressWarnings("unchecked")
  public static EditUserTextDialogFragmentArgs fromBundle(Bundle bundle) {
    EditUserTextDialogFragmentArgs __result = new EditUserTextDialogFragmentArgs();
    // Set before reading so that an EditType object stored by the app can be unmarshalled with the
    // app's class loader.
    bundle.setClassLoader(EditUserTextDialogFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("editType")) {
      EditUserTextDialogFragment.EditType editType;
      // The type check runs before the read: EditType must be Parcelable or Serializable to be
      // stored in a Bundle, and otherwise UnsupportedOperationException is thrown even though the
      // key is present.
      if (Parcelable.class.isAssignableFrom(EditUserTextDialogFragment.EditType.class) || Serializable.class.isAssignableFrom(EditUserTextDialogFragment.EditType.class)) {
        // bundle.get works for both storage kinds, so one read covers whichever put method
        // toBundle used.
        editType = (EditUserTextDialogFragment.EditType) bundle.get("editType");
      } else {
        throw new UnsupportedOperationException(EditUserTextDialogFragment.EditType.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
      // A present key mapped to null is rejected just like a missing key, which keeps getEditType
      // non-null.
      if (editType == null) {
        throw new IllegalArgumentException("Argument \"editType\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("editType", editType);
    } else {
      throw new IllegalArgumentException("Required argument \"editType\" is missing and does not have an android:defaultValue");
    }
    // savedText is read only after editType has succeeded, so a bundle that is missing both
    // reports editType first.
    if (bundle.containsKey("savedText")) {
      String savedText;
      // An empty string passes; only null or a missing key fails.
      savedText = bundle.getString("savedText");
      if (savedText == null) {
        throw new IllegalArgumentException("Argument \"savedText\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("savedText", savedText);
    } else {
      throw new IllegalArgumentException("Required argument \"savedText\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  public static EditUserTextDialogFragmentArgs fromSavedStateHandle(SavedStateHandle savedStateHandle) {
    EditUserTextDialogFragmentArgs __result = new EditUserTextDialogFragmentArgs();
    // Unlike fromBundle, no interface check is made here: the value is cast directly, and a value
    // of the wrong type surfaces as ClassCastException.
    if (savedStateHandle.contains("editType")) {
      EditUserTextDialogFragment.EditType editType;
      editType = (EditUserTextDialogFragment.EditType) savedStateHandle.get("editType");
      if (editType == null) {
        throw new IllegalArgumentException("Argument \"editType\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("editType", editType);
    } else {
      throw new IllegalArgumentException("Required argument \"editType\" is missing and does not have an android:defaultValue");
    }
    if (savedStateHandle.contains("savedText")) {
      String savedText;
      savedText = (String) savedStateHandle.get("savedText");
      if (savedText == null) {
        throw new IllegalArgumentException("Argument \"savedText\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("savedText", savedText);
    } else {
      throw new IllegalArgumentException("Required argument \"savedText\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  public EditUserTextDialogFragment.EditType getEditType() {
    // Returns whatever the map holds, which is non-null for instances made by the readers or the
    // Builder.
    return (EditUserTextDialogFragment.EditType) arguments.get("editType");
  }

  @SuppressWarnings("unchecked")
  public String getSavedText() {
    return (String) arguments.get("savedText");
  }

  @SuppressWarnings("unchecked")
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    // Parcelable is preferred when EditType implements both interfaces, and a null value also
    // takes this branch because casting null succeeds.
    if (arguments.containsKey("editType")) {
      EditUserTextDialogFragment.EditType editType = (EditUserTextDialogFragment.EditType) arguments.get("editType");
      if (Parcelable.class.isAssignableFrom(EditUserTextDialogFragment.EditType.class) || editType == null) {
        __result.putParcelable("editType", (Parcelable) Parcelable.class.cast(editType));
      } else if (Serializable.class.isAssignableFrom(EditUserTextDialogFragment.EditType.class)) {
        __result.putSerializable("editType", (Serializable) Serializable.class.cast(editType));
      } else {
        // Reached only when EditType implements neither interface, matching the check in
        // fromBundle.
        throw new UnsupportedOperationException(EditUserTextDialogFragment.EditType.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    }
    if (arguments.containsKey("savedText")) {
      String savedText = (String) arguments.get("savedText");
      __result.putString("savedText", savedText);
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  public SavedStateHandle toSavedStateHandle() {
    SavedStateHandle __result = new SavedStateHandle();
    if (arguments.containsKey("editType")) {
      EditUserTextDialogFragment.EditType editType = (EditUserTextDialogFragment.EditType) arguments.get("editType");
      // Makes the same interface choice as toBundle, so SavedStateHandle.set receives the value
      // typed as Parcelable or Serializable.
      if (Parcelable.class.isAssignableFrom(EditUserTextDialogFragment.EditType.class) || editType == null) {
        __result.set("editType", (Parcelable) Parcelable.class.cast(editType));
      } else if (Serializable.class.isAssignableFrom(EditUserTextDialogFragment.EditType.class)) {
        __result.set("editType", (Serializable) Serializable.class.cast(editType));
      } else {
        throw new UnsupportedOperationException(EditUserTextDialogFragment.EditType.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    }
    if (arguments.containsKey("savedText")) {
      String savedText = (String) arguments.get("savedText");
      __result.set("savedText", savedText);
    }
    return __result;
  }

  @Override
  @SuppressWarnings("unchecked")
  public boolean equals(Object object) {
    if (this == object) {
        return true;
    }
    if (object == null || getClass() != object.getClass()) {
        return false;
    }
    EditUserTextDialogFragmentArgs that = (EditUserTextDialogFragmentArgs) object;
    if (arguments.containsKey("editType") != that.arguments.containsKey("editType")) {
      return false;
    }
    // Null-safe comparison: two nulls count as equal, while a null and a non-null do not.
    if (getEditType() != null ? !getEditType().equals(that.getEditType()) : that.getEditType() != null) {
      return false;
    }
    if (arguments.containsKey("savedText") != that.arguments.containsKey("savedText")) {
      return false;
    }
    // String equality goes by content, so separately built texts with the same characters compare
    // equal.
    if (getSavedText() != null ? !getSavedText().equals(that.getSavedText()) : that.getSavedText() != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    // Combines as 31*(31*1 + e) + s, which is 961 + 31e + s, where e and s are the two hash codes
    // or 0 for null; for example, e = 2 and s = 0 give 1023.
    result = 31 * result + (getEditType() != null ? getEditType().hashCode() : 0);
    result = 31 * result + (getSavedText() != null ? getSavedText().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "EditUserTextDialogFragmentArgs{"
        + "editType=" + getEditType()
        + ", savedText=" + getSavedText()
        + "}";
  }

  public static final class Builder {
    private final HashMap arguments = new HashMap();

    /**
     * Both arguments are required here because neither has a default, and they are checked in
     * order, so a null editType throws before savedText is examined.
     */
    public Builder(EditUserTextDialogFragment.EditType editType,
        String savedText) {
      if (editType == null) {
        throw new IllegalArgumentException("Argument \"editType\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("editType", editType);
      if (savedText == null) {
        throw new IllegalArgumentException("Argument \"savedText\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("savedText", savedText);
    }

    /**
     * Copies the entries of an existing instance so that single values can be replaced through the
     * setters.
     */
    public Builder(EditUserTextDialogFragmentArgs original) {
      this.arguments.putAll(original.arguments);
    }

    public EditUserTextDialogFragmentArgs build() {
      // The new instance copies this map, so later setter calls on the builder leave it unchanged.
      EditUserTextDialogFragmentArgs result = new EditUserTextDialogFragmentArgs(arguments);
      return result;
    }

    /**
     * Rejects null to keep the non-null rule that fromBundle and the two-argument constructor also
     * enforce.
     */
    public Builder setEditType(EditUserTextDialogFragment.EditType editType) {
      if (editType == null) {
        throw new IllegalArgumentException("Argument \"editType\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("editType", editType);
      return this;
    }

    public Builder setSavedText(String savedText) {
      if (savedText == null) {
        throw new IllegalArgumentException("Argument \"savedText\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("savedText", savedText);
      return this;
    }

    @SuppressWarnings("unchecked")
    public EditUserTextDialogFragment.EditType getEditType() {
      // Reads the builder's current value, reflecting any setter call made so far.
      return (EditUserTextDialogFragment.EditType) arguments.get("editType");
    }

    @SuppressWarnings("unchecked")
    public String getSavedText() {
      return (String) arguments.get("savedText");
    }
  }
}
