package com.Calteno.JackLi.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.Calteno.JackLi.R;
import com.Calteno.JackLi.StringCipher;
import com.Calteno.JackLi.weight.CommonItem;
import com.Calteno.JackLi.weight.CommonTitle;

public class EditAccountInfoActivity_ViewBinding implements Unbinder {
  private EditAccountInfoActivity target;

  private View takePhotoView;

  private View nameView;

  private View ageView;

  private View aboutView;

  private View educationView;

  private View occupationView;

  private View lookingView;

  private View relationshipView;

  private View kidsView;

  private View petsView;

  private View religionView;

  private View bodytypeView;

  private View ethnicityView;

  private View alcoholView;

  private View smokingView;

  private View dietView;

  public EditAccountInfoActivity_ViewBinding(EditAccountInfoActivity target, View view) {
    this.target = target;

    target.editTitle = Utils.findRequiredViewAsType(view, R.id.edit_title, StringCipher.decrypt(""), CommonTitle.class);
    target.editHead = Utils.findRequiredViewAsType(view, R.id.edit_head, StringCipher.decrypt(""), ImageView.class);
    View takePhotoView = Utils.findRequiredView(view, R.id.edit_takephoto, StringCipher.decrypt(""));
    target.editTakephoto = Utils.castView(takePhotoView, R.id.edit_takephoto, StringCipher.decrypt(""), ImageView.class);
    this.takePhotoView = takePhotoView;
    takePhotoView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    View nameView = Utils.findRequiredView(view, R.id.edit_name, StringCipher.decrypt(""));
    target.editName = Utils.castView(nameView, R.id.edit_name, StringCipher.decrypt(""), CommonItem.class);
    this.nameView = nameView;
    nameView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    View ageView = Utils.findRequiredView(view, R.id.edit_age, StringCipher.decrypt(""));
    target.editAge = Utils.castView(ageView, R.id.edit_age, StringCipher.decrypt(""), CommonItem.class);
    this.ageView = ageView;
    ageView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.editTvAbout = Utils.findRequiredViewAsType(view, R.id.edit_tv_about, StringCipher.decrypt(""), TextView.class);
    View aboutView = Utils.findRequiredView(view, R.id.edit_about, StringCipher.decrypt(""));
    target.editAbout = Utils.castView(aboutView, R.id.edit_about, StringCipher.decrypt(""), LinearLayout.class);
    this.aboutView = aboutView;
    aboutView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    View educationView = Utils.findRequiredView(view, R.id.edit_education, StringCipher.decrypt(""));
    target.editEducation = Utils.castView(educationView, R.id.edit_education, StringCipher.decrypt(""), CommonItem.class);
    this.educationView = educationView;
    educationView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    View occupationView = Utils.findRequiredView(view, R.id.edit_occupation, StringCipher.decrypt(""));
    target.editOccupation = Utils.castView(occupationView, R.id.edit_occupation, StringCipher.decrypt(""), CommonItem.class);
    this.occupationView = occupationView;
    occupationView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    View lookingView = Utils.findRequiredView(view, R.id.edit_looking, StringCipher.decrypt(""));
    target.editLooking = Utils.castView(lookingView, R.id.edit_looking, StringCipher.decrypt(""), CommonItem.class);
    this.lookingView = lookingView;
    lookingView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    View relationshipView = Utils.findRequiredView(view, R.id.edit_relationship, StringCipher.decrypt(""));
    target.editRelationship = Utils.castView(relationshipView, R.id.edit_relationship, StringCipher.decrypt(""), CommonItem.class);
    this.relationshipView = relationshipView;
    relationshipView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    View kidsView = Utils.findRequiredView(view, R.id.edit_kids, StringCipher.decrypt(""));
    target.editKids = Utils.castView(kidsView, R.id.edit_kids, StringCipher.decrypt(""), CommonItem.class);
    this.kidsView = kidsView;
    kidsView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    View petsView = Utils.findRequiredView(view, R.id.edit_pets, StringCipher.decrypt(""));
    target.editPets = Utils.castView(petsView, R.id.edit_pets, StringCipher.decrypt(""), CommonItem.class);
    this.petsView = petsView;
    petsView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    View religionView = Utils.findRequiredView(view, R.id.edit_religion, StringCipher.decrypt(""));
    target.editReligion = Utils.castView(religionView, R.id.edit_religion, StringCipher.decrypt(""), CommonItem.class);
    this.religionView = religionView;
    religionView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    View bodytypeView = Utils.findRequiredView(view, R.id.edit_bodytype, StringCipher.decrypt(""));
    target.editBodytype = Utils.castView(bodytypeView, R.id.edit_bodytype, StringCipher.decrypt(""), CommonItem.class);
    this.bodytypeView = bodytypeView;
    bodytypeView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    View ethnicityView = Utils.findRequiredView(view, R.id.edit_ethnicity, StringCipher.decrypt(""));
    target.editEthnicity = Utils.castView(ethnicityView, R.id.edit_ethnicity, StringCipher.decrypt(""), CommonItem.class);
    this.ethnicityView = ethnicityView;
    ethnicityView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    View alcoholView = Utils.findRequiredView(view, R.id.edit_alcohol, StringCipher.decrypt(""));
    target.editAlcohol = Utils.castView(alcoholView, R.id.edit_alcohol, StringCipher.decrypt(""), CommonItem.class);
    this.alcoholView = alcoholView;
    alcoholView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    View smokingView = Utils.findRequiredView(view, R.id.edit_smoking, StringCipher.decrypt(""));
    target.editSmoking = Utils.castView(smokingView, R.id.edit_smoking, StringCipher.decrypt(""), CommonItem.class);
    this.smokingView = smokingView;
    smokingView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    View dietView = Utils.findRequiredView(view, R.id.edit_diet, StringCipher.decrypt(""));
    target.editDiet = Utils.castView(dietView, R.id.edit_diet, StringCipher.decrypt(""), CommonItem.class);
    this.dietView = dietView;
    dietView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
  }

  @Override
  public void unbind() {
    EditAccountInfoActivity target = this.target;
    if (target == null) throw new IllegalStateException(StringCipher.decrypt(""));
    this.target = null;

    target.editTitle = null;
    target.editHead = null;
    target.editTakephoto = null;
    target.editName = null;
    target.editAge = null;
    target.editTvAbout = null;
    target.editAbout = null;
    target.editEducation = null;
    target.editOccupation = null;
    target.editLooking = null;
    target.editRelationship = null;
    target.editKids = null;
    target.editPets = null;
    target.editReligion = null;
    target.editBodytype = null;
    target.editEthnicity = null;
    target.editAlcohol = null;
    target.editSmoking = null;
    target.editDiet = null;

    takePhotoView.setOnClickListener(null);
    takePhotoView = null;
    nameView.setOnClickListener(null);
    nameView = null;
    ageView.setOnClickListener(null);
    ageView = null;
    aboutView.setOnClickListener(null);
    aboutView = null;
    educationView.setOnClickListener(null);
    educationView = null;
    occupationView.setOnClickListener(null);
    occupationView = null;
    lookingView.setOnClickListener(null);
    lookingView = null;
    relationshipView.setOnClickListener(null);
    relationshipView = null;
    kidsView.setOnClickListener(null);
    kidsView = null;
    petsView.setOnClickListener(null);
    petsView = null;
    religionView.setOnClickListener(null);
    religionView = null;
    bodytypeView.setOnClickListener(null);
    bodytypeView = null;
    ethnicityView.setOnClickListener(null);
    ethnicityView = null;
    alcoholView.setOnClickListener(null);
    alcoholView = null;
    smokingView.setOnClickListener(null);
    smokingView = null;
    dietView.setOnClickListener(null);
    dietView = null;
  }
}
