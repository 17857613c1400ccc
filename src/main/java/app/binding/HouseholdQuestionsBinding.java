/*
 * Exposes a CardView layout as typed fields: three edit fields, two chip groups and four chips,
 * two check boxes with their container, four text views, an ages container and a calculate button.
 * Only bind is offered, so the caller must already hold an inflated view whose root is a CardView.
 * bind walks eighteen ids in a fixed order and stops at the first one that is missing, reporting
 * it by resource name. If all eighteen are found, it passes them to the private constructor.
 */
package app.binding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.chip.Chip;
import com.google.android.material.chip.ChipGroup;

import sa.gov.ca.R;

public final class HouseholdQuestionsBinding implements ViewBinding {
  /**
   * Field names follow the layout ids only loosely: ages feeds agesLayout, checkBox and checkBox2
   * feed firstCheckBox and secondCheckBox, and chipGroup2 feeds secondChipGroup, so search the
   * layout by the id used in bind, not by the field name.
   */
  public final AppCompatEditText adultsEditText;

  public final LinearLayout agesLayout;

  public final AppCompatButton calculateButton;

  public final CheckBox firstCheckBox;

  public final CheckBox secondCheckBox;

  /**
   * The root view of the bound layout.
   */
  private final CardView rootView;

  public final LinearLayout checkBoxGroup;

  public final ChipGroup chipGroup;

  public final ChipGroup secondChipGroup;

  public final AppCompatTextView firstQuestion;

  public final Chip headOfHouseholdChip;

  public final AppCompatEditText incomeEditText;

  public final AppCompatTextView incomeTextView;

  public final Chip independentChip;

  public final AppCompatEditText nonAdultsEditText;

  public final Chip notRegisteredInCAChip;

  public final Chip registeredInCAChip;

  public final AppCompatTextView secondQuestion;

  public final AppCompatTextView titleText;

  /**
   * Eighteen views are passed by position, including four Chips, four AppCompatTextViews, three
   * AppCompatEditTexts and two each of CheckBox, LinearLayout and ChipGroup; same-typed arguments
   * can be reordered without a compile error, so this list must stay aligned with the call in
   * bind.
   */
  private HouseholdQuestionsBinding(@NonNull CardView rootView,
      @NonNull AppCompatEditText adultsEditText, @NonNull LinearLayout agesLayout,
      @NonNull AppCompatButton calculateButton, @NonNull CheckBox firstCheckBox,
      @NonNull CheckBox secondCheckBox, @NonNull LinearLayout checkBoxGroup,
      @NonNull ChipGroup chipGroup, @NonNull ChipGroup secondChipGroup,
      @NonNull AppCompatTextView firstQuestion, @NonNull Chip headOfHouseholdChip,
      @NonNull AppCompatEditText incomeEditText, @NonNull AppCompatTextView incomeTextView,
      @NonNull Chip independentChip, @NonNull AppCompatEditText nonAdultsEditText,
      @NonNull Chip notRegisteredInCAChip, @NonNull Chip registeredInCAChip,
      @NonNull AppCompatTextView secondQuestion, @NonNull AppCompatTextView titleText) {
    this.rootView = rootView;
    this.adultsEditText = adultsEditText;
    this.agesLayout = agesLayout;
    this.calculateButton = calculateButton;
    this.firstCheckBox = firstCheckBox;
    this.secondCheckBox = secondCheckBox;
    this.checkBoxGroup = checkBoxGroup;
    this.chipGroup = chipGroup;
    this.secondChipGroup = secondChipGroup;
    this.firstQuestion = firstQuestion;
    this.headOfHouseholdChip = headOfHouseholdChip;
    this.incomeEditText = incomeEditText;
    this.incomeTextView = incomeTextView;
    this.independentChip = independentChip;
    this.nonAdultsEditText = nonAdultsEditText;
    this.notRegisteredInCAChip = notRegisteredInCAChip;
    this.registeredInCAChip = registeredInCAChip;
    this.secondQuestion = secondQuestion;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static HouseholdQuestionsBinding bind(@NonNull View rootView) {
    // id is overwritten before every lookup, so after a failed one the value left here is exactly
    // the missing id; with ages absent, for instance, the block breaks right after adults_editText
    // succeeds, and the message names ages.
    int id;
    missingId: {
      id = R.id.adults_editText;
      AppCompatEditText adultsEditText = ViewBindings.findChildViewById(rootView, id);
      if (adultsEditText == null) {
        break missingId;
      }

      id = R.id.ages;
      LinearLayout agesLayout = ViewBindings.findChildViewById(rootView, id);
      if (agesLayout == null) {
        break missingId;
      }

      id = R.id.calculateButton;
      AppCompatButton calculateButton = ViewBindings.findChildViewById(rootView, id);
      if (calculateButton == null) {
        break missingId;
      }

      // Each check box and the group container below are required on their own, so removing any
      // one of them from the layout makes bind throw even if the others are present.
      id = R.id.checkBox;
      CheckBox firstCheckBox = ViewBindings.findChildViewById(rootView, id);
      if (firstCheckBox == null) {
        break missingId;
      }

      id = R.id.checkBox2;
      CheckBox secondCheckBox = ViewBindings.findChildViewById(rootView, id);
      if (secondCheckBox == null) {
        break missingId;
      }

      id = R.id.checkBoxGroup;
      LinearLayout checkBoxGroup = ViewBindings.findChildViewById(rootView, id);
      if (checkBoxGroup == null) {
        break missingId;
      }

      id = R.id.chipGroup;
      // ChipGroup and Chip come from the Material components library; a view under this id of
      // another class raises a ClassCastException on assignment instead of the missing-id error.
      ChipGroup chipGroup = ViewBindings.findChildViewById(rootView, id);
      if (chipGroup == null) {
        break missingId;
      }

      id = R.id.chipGroup2;
      ChipGroup secondChipGroup = ViewBindings.findChildViewById(rootView, id);
      if (secondChipGroup == null) {
        break missingId;
      }

      id = R.id.first_question;
      AppCompatTextView firstQuestion = ViewBindings.findChildViewById(rootView, id);
      if (firstQuestion == null) {
        break missingId;
      }

      id = R.id.headOfHouseholdChip;
      Chip headOfHouseholdChip = ViewBindings.findChildViewById(rootView, id);
      if (headOfHouseholdChip == null) {
        break missingId;
      }

      id = R.id.income_editText;
      AppCompatEditText incomeEditText = ViewBindings.findChildViewById(rootView, id);
      if (incomeEditText == null) {
        break missingId;
      }

      id = R.id.incomeTextView;
      AppCompatTextView incomeTextView = ViewBindings.findChildViewById(rootView, id);
      if (incomeTextView == null) {
        break missingId;
      }

      id = R.id.independentChip;
      Chip independentChip = ViewBindings.findChildViewById(rootView, id);
      if (independentChip == null) {
        break missingId;
      }

      id = R.id.non_adults_editText;
      AppCompatEditText nonAdultsEditText = ViewBindings.findChildViewById(rootView, id);
      if (nonAdultsEditText == null) {
        break missingId;
      }

      id = R.id.notRegisteredInCAChip;
      Chip notRegisteredInCAChip = ViewBindings.findChildViewById(rootView, id);
      if (notRegisteredInCAChip == null) {
        break missingId;
      }

      id = R.id.registeredInCAChip;
      Chip registeredInCAChip = ViewBindings.findChildViewById(rootView, id);
      if (registeredInCAChip == null) {
        break missingId;
      }

      id = R.id.second_question;
      AppCompatTextView secondQuestion = ViewBindings.findChildViewById(rootView, id);
      if (secondQuestion == null) {
        break missingId;
      }

      id = R.id.title_text;
      AppCompatTextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      // The CardView cast is the only check made on the root itself, and every child check above
      // has already passed when this line runs.
      return new HouseholdQuestionsBinding((CardView) rootView, adultsEditText, agesLayout,
          calculateButton, firstCheckBox, secondCheckBox, checkBoxGroup, chipGroup,
          secondChipGroup, firstQuestion, headOfHouseholdChip, incomeEditText, incomeTextView,
          independentChip, nonAdultsEditText, notRegisteredInCAChip, registeredInCAChip,
          secondQuestion, titleText);
    }
    // getResourceName gives the package-qualified name of the id, which makes the
    // NullPointerException text point at the layout entry to look at.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
