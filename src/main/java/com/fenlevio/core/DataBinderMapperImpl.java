/*
 * Maps Android layout resource ids and view tags to the binding class built for each layout, so
 * that a binding object can be created for an inflated view. A resource id is first turned into a
 * small internal id through INTERNAL_LAYOUT_ID_LOOKUP. getDataBinder then picks one of two switch
 * methods by splitting that id into blocks of 50, and the chosen case checks the root view's tag
 * string before it constructs the matching binding. getLayoutId works the other way, from a tag
 * string back to a resource id, and convertBrIdToString names the two binding variable ids known
 * here. All lookup tables are static and are filled once in static initializers, so instances
 * carry no state of their own.
 */
package com.fenlevio.core;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.fenlevio.core.databinding.ActivityConfirmEmailBindingImpl;
import com.fenlevio.core.databinding.ActivityDeleteProfileBindingImpl;
import com.fenlevio.core.databinding.ActivityDisconnectNetIdBindingImpl;
import com.fenlevio.core.databinding.ActivityDisconnectNetIdSetPasswordBindingImpl;
import com.fenlevio.core.databinding.ActivityEditProfileBindingImpl;
import com.fenlevio.core.databinding.ActivityHandleDeepLinkBindingImpl;
import com.fenlevio.core.databinding.ActivityInviteFriendsBindingImpl;
import com.fenlevio.core.databinding.ActivityInviteWithLinkAndEmailFormBindingImpl;
import com.fenlevio.core.databinding.ActivityInviteWithLinkBindingImpl;
import com.fenlevio.core.databinding.ActivityLoginBindingImpl;
import com.fenlevio.core.databinding.ActivityMainBindingImpl;
import com.fenlevio.core.databinding.ActivityMyPointsBindingImpl;
import com.fenlevio.core.databinding.ActivityNetIdAuthBindingImpl;
import com.fenlevio.core.databinding.ActivityOnboardingBindingImpl;
import com.fenlevio.core.databinding.ActivityOpenPushBindingImpl;
import com.fenlevio.core.databinding.ActivityPasswordResetCodeBindingImpl;
import com.fenlevio.core.databinding.ActivityProductDetailBindingImpl;
import com.fenlevio.core.databinding.ActivityProfileBindingImpl;
import com.fenlevio.core.databinding.ActivityRegistrationCountrySelectionBindingImpl;
import com.fenlevio.core.databinding.ActivityResendConfirmationEmailBindingImpl;
import com.fenlevio.core.databinding.ActivityResetPasswordBindingImpl;
import com.fenlevio.core.databinding.ActivityRewardsBindingImpl;
import com.fenlevio.core.databinding.ActivitySignupBindingImpl;
import com.fenlevio.core.databinding.ActivitySplashBindingImpl;
import com.fenlevio.core.databinding.ActivitySurveyBindingImpl;
import com.fenlevio.core.databinding.ActivitySurveyBindingLandImpl;
import com.fenlevio.core.databinding.ActivityUpdateBindingImpl;
import com.fenlevio.core.databinding.ActivityUpdatePasswordBindingImpl;
import com.fenlevio.core.databinding.DrawerItemHeaderBindingImpl;
import com.fenlevio.core.databinding.FragmentHomeBindingImpl;
import com.fenlevio.core.databinding.FragmentProfileBindingImpl;
import com.fenlevio.core.databinding.FragmentRedeemBindingImpl;
import com.fenlevio.core.databinding.FragmentSurveyOverviewBindingImpl;
import com.fenlevio.core.databinding.FragmentTransactionsBindingImpl;
import com.fenlevio.core.databinding.FragmentWebViewBindingImpl;
import com.fenlevio.core.databinding.ItemAudiolisteningBindingImpl;
import com.fenlevio.core.databinding.ItemChipBindingImpl;
import com.fenlevio.core.databinding.ItemDeleteAccountBindingImpl;
import com.fenlevio.core.databinding.ItemDynamicBindingImpl;
import com.fenlevio.core.databinding.ItemExternalSurveyInviteBindingImpl;
import com.fenlevio.core.databinding.ItemMatrixDynamicBindingImpl;
import com.fenlevio.core.databinding.ItemMatrixQuestionBindingImpl;
import com.fenlevio.core.databinding.ItemOferwallInviteBindingImpl;
import com.fenlevio.core.databinding.ItemOnTheRoadBindingImpl;
import com.fenlevio.core.databinding.ItemOnboardingBindingImpl;
import com.fenlevio.core.databinding.ItemPanelistSatisfactionBindingImpl;
import com.fenlevio.core.databinding.ItemProductBindingImpl;
import com.fenlevio.core.databinding.ItemProductListBindingImpl;
import com.fenlevio.core.databinding.ItemProfileBindingImpl;
import com.fenlevio.core.databinding.ItemProfileSurveyInviteBindingImpl;
import com.fenlevio.core.databinding.ItemSectionHeaderBindingImpl;
import com.fenlevio.core.databinding.ItemSectionHeaderLogoBindingImpl;
import com.fenlevio.core.databinding.ItemSurveyHtmlBindingImpl;
import com.fenlevio.core.databinding.ItemSurveyQuestionBindingImpl;
import com.fenlevio.core.databinding.ItemSurveyQuestionCheckBindingImpl;
import com.fenlevio.core.databinding.ItemSurveyQuestionDateBindingImpl;
import com.fenlevio.core.databinding.ItemSurveyQuestionDropdownBindingImpl;
import com.fenlevio.core.databinding.ItemSurveyQuestionNumberBindingImpl;
import com.fenlevio.core.databinding.ItemSurveyQuestionPasswordBindingImpl;
import com.fenlevio.core.databinding.ItemSurveyQuestionRadioBindingImpl;
import com.fenlevio.core.databinding.ItemSurveyQuestionTextBindingImpl;
import com.fenlevio.core.databinding.ItemTextBindingImpl;
import com.fenlevio.core.databinding.ItemTransactionBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Extends the library's DataBinderMapper and overrides each of its lookups; collectDependencies
 * hands the library one further mapper besides this one.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Internal ids run from 1 to 62 with no gaps and no zero. Zero stays free because
   * SparseIntArray.get returns 0 for a missing key, and getDataBinder reads that as an unknown
   * layout. Each value is also a case label in one of the two switch methods. A new layout
   * therefore needs a constant here, a put in the static block below, and a case in the block that
   * its number falls in.
   */
  private static final int LAYOUT_ACTIVITYCONFIRMEMAIL = 1;

  private static final int LAYOUT_ACTIVITYDELETEPROFILE = 2;

  private static final int LAYOUT_ACTIVITYDISCONNECTNETID = 3;

  private static final int LAYOUT_ACTIVITYDISCONNECTNETIDSETPASSWORD = 4;

  private static final int LAYOUT_ACTIVITYEDITPROFILE = 5;

  private static final int LAYOUT_ACTIVITYHANDLEDEEPLINK = 6;

  private static final int LAYOUT_ACTIVITYINVITEFRIENDS = 7;

  private static final int LAYOUT_ACTIVITYINVITEWITHLINK = 8;

  private static final int LAYOUT_ACTIVITYINVITEWITHLINKANDEMAILFORM = 9;

  private static final int LAYOUT_ACTIVITYLOGIN = 10;

  private static final int LAYOUT_ACTIVITYMAIN = 11;

  private static final int LAYOUT_ACTIVITYMYPOINTS = 12;

  private static final int LAYOUT_ACTIVITYNETIDAUTH = 13;

  private static final int LAYOUT_ACTIVITYONBOARDING = 14;

  private static final int LAYOUT_ACTIVITYOPENPUSH = 15;

  private static final int LAYOUT_ACTIVITYPASSWORDRESETCODE = 16;

  private static final int LAYOUT_ACTIVITYPRODUCTDETAIL = 17;

  private static final int LAYOUT_ACTIVITYPROFILE = 18;

  private static final int LAYOUT_ACTIVITYREGISTRATIONCOUNTRYSELECTION = 19;

  private static final int LAYOUT_ACTIVITYRESENDCONFIRMATIONEMAIL = 20;

  private static final int LAYOUT_ACTIVITYRESETPASSWORD = 21;

  private static final int LAYOUT_ACTIVITYREWARDS = 22;

  private static final int LAYOUT_ACTIVITYSIGNUP = 23;

  private static final int LAYOUT_ACTIVITYSPLASH = 24;

  private static final int LAYOUT_ACTIVITYSURVEY = 25;

  private static final int LAYOUT_ACTIVITYUPDATE = 26;

  private static final int LAYOUT_ACTIVITYUPDATEPASSWORD = 27;

  private static final int LAYOUT_DRAWERITEMHEADER = 28;

  private static final int LAYOUT_FRAGMENTHOME = 29;

  private static final int LAYOUT_FRAGMENTPROFILE = 30;

  private static final int LAYOUT_FRAGMENTREDEEM = 31;

  private static final int LAYOUT_FRAGMENTSURVEYOVERVIEW = 32;

  private static final int LAYOUT_FRAGMENTTRANSACTIONS = 33;

  private static final int LAYOUT_FRAGMENTWEBVIEW = 34;

  private static final int LAYOUT_ITEMAUDIOLISTENING = 35;

  private static final int LAYOUT_ITEMCHIP = 36;

  private static final int LAYOUT_ITEMDELETEACCOUNT = 37;

  private static final int LAYOUT_ITEMDYNAMIC = 38;

  private static final int LAYOUT_ITEMEXTERNALSURVEYINVITE = 39;

  private static final int LAYOUT_ITEMMATRIXDYNAMIC = 40;

  private static final int LAYOUT_ITEMMATRIXQUESTION = 41;

  private static final int LAYOUT_ITEMOFERWALLINVITE = 42;

  /**
   * Numbered 44 though declared before ITEMONTHEROAD, which is 43. The values, not the declaration
   * order, decide which switch block handles a layout, and both of these stay in block 0.
   */
  private static final int LAYOUT_ITEMONBOARDING = 44;

  private static final int LAYOUT_ITEMONTHEROAD = 43;

  private static final int LAYOUT_ITEMPANELISTSATISFACTION = 45;

  private static final int LAYOUT_ITEMPRODUCT = 46;

  private static final int LAYOUT_ITEMPRODUCTLIST = 47;

  private static final int LAYOUT_ITEMPROFILE = 48;

  private static final int LAYOUT_ITEMPROFILESURVEYINVITE = 49;

  /**
   * 50 is the last id routed to internalGetViewDataBinding0, since (50 - 1) / 50 is 0.
   */
  private static final int LAYOUT_ITEMSECTIONHEADER = 50;

  /**
   * 51 is the first id of block 1, since (51 - 1) / 50 is 1, so its case lives in
   * internalGetViewDataBinding1.
   */
  private static final int LAYOUT_ITEMSECTIONHEADERLOGO = 51;

  private static final int LAYOUT_ITEMSURVEYHTML = 52;

  private static final int LAYOUT_ITEMSURVEYQUESTION = 53;

  private static final int LAYOUT_ITEMSURVEYQUESTIONCHECK = 54;

  private static final int LAYOUT_ITEMSURVEYQUESTIONDATE = 55;

  private static final int LAYOUT_ITEMSURVEYQUESTIONDROPDOWN = 56;

  private static final int LAYOUT_ITEMSURVEYQUESTIONNUMBER = 57;

  private static final int LAYOUT_ITEMSURVEYQUESTIONPASSWORD = 58;

  private static final int LAYOUT_ITEMSURVEYQUESTIONRADIO = 59;

  private static final int LAYOUT_ITEMSURVEYQUESTIONTEXT = 60;

  private static final int LAYOUT_ITEMTEXT = 61;

  /**
   * Highest internal id; it matches the 62 slots that the lookup below is sized for.
   */
  private static final int LAYOUT_ITEMTRANSACTION = 62;

  /**
   * Maps each R.layout resource id to the internal id above. Only keys put in the static block are
   * present. Any other resource id reads back as 0 through get, which makes both getDataBinder
   * overloads return null. The initial capacity of 62 is sized for the 62 entries put below.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(62);

  static {
    // Runs once when the class is initialized, before any method of the class can read the table.
    // Each resource id appears once here. The landscape survey variant has no key of its own,
    // because it shares the activity_survey resource id and is told apart later by its tag.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fenlevio.core.R.layout.activity_confirm_email, LAYOUT_ACTIVITYCONFIRMEMAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fenlevio.core.R.layout.activity_delete_profile, LAYOUT_ACTIVITYDELETEPROFILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fenlevio.core.R.layout.activity_disconnect_net_id, LAYOUT_ACTIVITYDISCONNECTNETID);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fenlevio.core.R.layout.activity_disconnect_net_id_set_password, LAYOUT_ACTIVITYDISCONNECTNETIDSETPASSWORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fenlevio.core.R.layout.activity_edit_profile, LAYOUT_ACTIVITYEDITPROFILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fenlevio.core.R.layout.activity_handle_deep_link, LAYOUT_ACTIVITYHANDLEDEEPLINK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fenlevio.core.R.layout.activity_invite_friends, LAYOUT_ACTIVITYINVITEFRIENDS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fenlevio.core.R.layout.activity_invite_with_link, LAYOUT_ACTIVITYINVITEWITHLINK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fenlevio.core.R.layout.activity_invite_with_link_and_email_form, LAYOUT_ACTIVITYINVITEWITHLINKANDEMAILFORM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fenlevio.core.R.layout.activity_login, LAYOUT_ACTIVITYLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fenlevio.core.R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fenlevio.core.R.layout.activity_my_points, LAYOUT_ACTIVITYMYPOINTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fenlevio.core.R.layout.activity_net_id_auth, LAYOUT_ACTIVITYNETIDAUTH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fenlevio.core.R.layout.activity_onboarding, LAYOUT_ACTIVITYONBOARDING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fenlevio.core.R.layout.activity_open_push, LAYOUT_ACTIVITYOPENPUSH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fenlevio.core.R.layout.activity_password_reset_code, LAYOUT_ACTIVITYPASSWORDRESETCODE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fenlevio.core.R.layout.activity_product_detail, LAYOUT_ACTIVITYPRODUCTDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fenlevio.core.R.layout.activity_profile, LAYOUT_ACTIVITYPROFILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fenlevio.core.R.layout.activity_registration_country_selection, LAYOUT_ACTIVITYREGISTRATIONCOUNTRYSELECTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fenlevio.core.R.layout.activity_resend_confirmation_email, LAYOUT_ACTIVITYRESENDCONFIRMATIONEMAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fenlevio.core.R.layout.activity_reset_password, LAYOUT_ACTIVITYRESETPASSWORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fenlevio.core.R.layout.activity_rewards, LAYOUT_ACTIVITYREWARDS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fenlevio.core.R.layout.activity_signup, LAYOUT_ACTIVITYSIGNUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fenlevio.core.R.layout.activity_splash, LAYOUT_ACTIVITYSPLASH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fenlevio.core.R.layout.activity_survey, LAYOUT_ACTIVITYSURVEY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fenlevio.core.R.layout.activity_update, LAYOUT_ACTIVITYUPDATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fenlevio.core.R.layout.activity_update_password, LAYOUT_ACTIVITYUPDATEPASSWORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fenlevio.core.R.layout.drawer_item_header, LAYOUT_DRAWERITEMHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fenlevio.core.R.layout.fragment_home, LAYOUT_FRAGMENTHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fenlevio.core.R.layout.fragment_profile, LAYOUT_FRAGMENTPROFILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fenlevio.core.R.layout.fragment_redeem, LAYOUT_FRAGMENTREDEEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fenlevio.core.R.layout.fragment_survey_overview, LAYOUT_FRAGMENTSURVEYOVERVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fenlevio.core.R.layout.fragment_transactions, LAYOUT_FRAGMENTTRANSACTIONS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fenlevio.core.R.layout.fragment_web_view, LAYOUT_FRAGMENTWEBVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fenlevio.core.R.layout.item_audiolistening, LAYOUT_ITEMAUDIOLISTENING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fenlevio.core.R.layout.item_chip, LAYOUT_ITEMCHIP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fenlevio.core.R.layout.item_delete_account, LAYOUT_ITEMDELETEACCOUNT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fenlevio.core.R.layout.item_dynamic, LAYOUT_ITEMDYNAMIC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fenlevio.core.R.layout.item_external_survey_invite, LAYOUT_ITEMEXTERNALSURVEYINVITE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fenlevio.core.R.layout.item_matrix_dynamic, LAYOUT_ITEMMATRIXDYNAMIC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fenlevio.core.R.layout.item_matrix_question, LAYOUT_ITEMMATRIXQUESTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fenlevio.core.R.layout.item_oferwall_invite, LAYOUT_ITEMOFERWALLINVITE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fenlevio.core.R.layout.item_on_the_road, LAYOUT_ITEMONTHEROAD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fenlevio.core.R.layout.item_onboarding, LAYOUT_ITEMONBOARDING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fenlevio.core.R.layout.item_panelist_satisfaction, LAYOUT_ITEMPANELISTSATISFACTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fenlevio.core.R.layout.item_product, LAYOUT_ITEMPRODUCT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fenlevio.core.R.layout.item_product_list, LAYOUT_ITEMPRODUCTLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fenlevio.core.R.layout.item_profile, LAYOUT_ITEMPROFILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fenlevio.core.R.layout.item_profile_survey_invite, LAYOUT_ITEMPROFILESURVEYINVITE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fenlevio.core.R.layout.item_section_header, LAYOUT_ITEMSECTIONHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fenlevio.core.R.layout.item_section_header_logo, LAYOUT_ITEMSECTIONHEADERLOGO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fenlevio.core.R.layout.item_survey_html, LAYOUT_ITEMSURVEYHTML);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fenlevio.core.R.layout.item_survey_question, LAYOUT_ITEMSURVEYQUESTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fenlevio.core.R.layout.item_survey_question_check, LAYOUT_ITEMSURVEYQUESTIONCHECK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fenlevio.core.R.layout.item_survey_question_date, LAYOUT_ITEMSURVEYQUESTIONDATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fenlevio.core.R.layout.item_survey_question_dropdown, LAYOUT_ITEMSURVEYQUESTIONDROPDOWN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fenlevio.core.R.layout.item_survey_question_number, LAYOUT_ITEMSURVEYQUESTIONNUMBER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fenlevio.core.R.layout.item_survey_question_password, LAYOUT_ITEMSURVEYQUESTIONPASSWORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fenlevio.core.R.layout.item_survey_question_radio, LAYOUT_ITEMSURVEYQUESTIONRADIO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fenlevio.core.R.layout.item_survey_question_text, LAYOUT_ITEMSURVEYQUESTIONTEXT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fenlevio.core.R.layout.item_text, LAYOUT_ITEMTEXT);
    // The last put uses the highest constant, 62; after this block the table holds 62 pairs, one
    // per layout constant.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fenlevio.core.R.layout.item_transaction, LAYOUT_ITEMTRANSACTION);
  }

  /**
   * Builds the binding for internal ids 1 to 50. Each case compares the view's tag with the one
   * string expected for that layout and then constructs the matching binding from component and
   * view. A tag that does not match throws IllegalArgumentException naming the layout and the tag
   * received, so a view inflated from another layout is not bound with the wrong class. The tag is
   * non-null here because getDataBinder checks it first.
   */
  private final ViewDataBinding internalGetViewDataBinding0(DataBindingComponent component,
      View view, int internalId, Object tag) {
    // Every id from 1 to 50 has a case, so when called from getDataBinder the switch always
    // returns or throws; the null at the end is reached only for an id outside that range.
    switch(internalId) {
      case  LAYOUT_ACTIVITYCONFIRMEMAIL: {
        // The tag is compared with equals called on the literal, so it must be a String with
        // exactly this text; an object of any other type fails the check. For example, a root view
        // tagged with the activity_delete_profile string but looked up as activity_confirm_email
        // throws below instead of returning.
        if ("layout/activity_confirm_email_0".equals(tag)) {
          return new ActivityConfirmEmailBindingImpl(component, view);
        }
        // The message joins in the received tag with string concatenation. The exception leaves
        // the view unbound, and the same pattern repeats for every case below.
        throw new IllegalArgumentException("The tag for activity_confirm_email is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYDELETEPROFILE: {
        if ("layout/activity_delete_profile_0".equals(tag)) {
          return new ActivityDeleteProfileBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_delete_profile is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYDISCONNECTNETID: {
        if ("layout/activity_disconnect_net_id_0".equals(tag)) {
          return new ActivityDisconnectNetIdBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_disconnect_net_id is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYDISCONNECTNETIDSETPASSWORD: {
        if ("layout/activity_disconnect_net_id_set_password_0".equals(tag)) {
          return new ActivityDisconnectNetIdSetPasswordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_disconnect_net_id_set_password is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYEDITPROFILE: {
        if ("layout/activity_edit_profile_0".equals(tag)) {
          return new ActivityEditProfileBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_edit_profile is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYHANDLEDEEPLINK: {
        if ("layout/activity_handle_deep_link_0".equals(tag)) {
          return new ActivityHandleDeepLinkBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_handle_deep_link is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYINVITEFRIENDS: {
        if ("layout/activity_invite_friends_0".equals(tag)) {
          return new ActivityInviteFriendsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_invite_friends is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYINVITEWITHLINK: {
        if ("layout/activity_invite_with_link_0".equals(tag)) {
          return new ActivityInviteWithLinkBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_invite_with_link is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYINVITEWITHLINKANDEMAILFORM: {
        if ("layout/activity_invite_with_link_and_email_form_0".equals(tag)) {
          return new ActivityInviteWithLinkAndEmailFormBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_invite_with_link_and_email_form is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYLOGIN: {
        if ("layout/activity_login_0".equals(tag)) {
          return new ActivityLoginBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_login is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMAIN: {
        if ("layout/activity_main_0".equals(tag)) {
          return new ActivityMainBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMYPOINTS: {
        if ("layout/activity_my_points_0".equals(tag)) {
          return new ActivityMyPointsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_my_points is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYNETIDAUTH: {
        if ("layout/activity_net_id_auth_0".equals(tag)) {
          return new ActivityNetIdAuthBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_net_id_auth is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYONBOARDING: {
        if ("layout/activity_onboarding_0".equals(tag)) {
          return new ActivityOnboardingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_onboarding is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYOPENPUSH: {
        if ("layout/activity_open_push_0".equals(tag)) {
          return new ActivityOpenPushBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_open_push is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYPASSWORDRESETCODE: {
        if ("layout/activity_password_reset_code_0".equals(tag)) {
          return new ActivityPasswordResetCodeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_password_reset_code is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYPRODUCTDETAIL: {
        if ("layout/activity_product_detail_0".equals(tag)) {
          return new ActivityProductDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_product_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYPROFILE: {
        if ("layout/activity_profile_0".equals(tag)) {
          return new ActivityProfileBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_profile is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYREGISTRATIONCOUNTRYSELECTION: {
        if ("layout/activity_registration_country_selection_0".equals(tag)) {
          return new ActivityRegistrationCountrySelectionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_registration_country_selection is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYRESENDCONFIRMATIONEMAIL: {
        if ("layout/activity_resend_confirmation_email_0".equals(tag)) {
          return new ActivityResendConfirmationEmailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_resend_confirmation_email is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYRESETPASSWORD: {
        if ("layout/activity_reset_password_0".equals(tag)) {
          return new ActivityResetPasswordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_reset_password is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYREWARDS: {
        if ("layout/activity_rewards_0".equals(tag)) {
          return new ActivityRewardsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_rewards is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSIGNUP: {
        if ("layout/activity_signup_0".equals(tag)) {
          return new ActivitySignupBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_signup is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSPLASH: {
        if ("layout/activity_splash_0".equals(tag)) {
          return new ActivitySplashBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_splash is invalid. Received: " + tag);
      }
      // The only layout with two accepted tags, one for the default folder and one for the
      // landscape folder. Both share one resource id and one internal id (25), and the tag alone
      // decides which binding class is created.
      case  LAYOUT_ACTIVITYSURVEY: {
        if ("layout/activity_survey_0".equals(tag)) {
          return new ActivitySurveyBindingImpl(component, view);
        }
        // Checked only after the default tag fails, so a view whose tag is this landscape string
        // gets ActivitySurveyBindingLandImpl; any third tag still throws below.
        if ("layout-land/activity_survey_0".equals(tag)) {
          return new ActivitySurveyBindingLandImpl(component, view);
        }
        // Reached when the tag matches neither survey string; the message names activity_survey
        // and the tag that was received.
        throw new IllegalArgumentException("The tag for activity_survey is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYUPDATE: {
        if ("layout/activity_update_0".equals(tag)) {
          return new ActivityUpdateBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_update is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYUPDATEPASSWORD: {
        if ("layout/activity_update_password_0".equals(tag)) {
          return new ActivityUpdatePasswordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_update_password is invalid. Received: " + tag);
      }
      case  LAYOUT_DRAWERITEMHEADER: {
        if ("layout/drawer_item_header_0".equals(tag)) {
          return new DrawerItemHeaderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for drawer_item_header is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTHOME: {
        if ("layout/fragment_home_0".equals(tag)) {
          return new FragmentHomeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_home is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTPROFILE: {
        if ("layout/fragment_profile_0".equals(tag)) {
          return new FragmentProfileBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_profile is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTREDEEM: {
        if ("layout/fragment_redeem_0".equals(tag)) {
          return new FragmentRedeemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_redeem is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSURVEYOVERVIEW: {
        if ("layout/fragment_survey_overview_0".equals(tag)) {
          return new FragmentSurveyOverviewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_survey_overview is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTTRANSACTIONS: {
        if ("layout/fragment_transactions_0".equals(tag)) {
          return new FragmentTransactionsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_transactions is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTWEBVIEW: {
        if ("layout/fragment_web_view_0".equals(tag)) {
          return new FragmentWebViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_web_view is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMAUDIOLISTENING: {
        if ("layout/item_audiolistening_0".equals(tag)) {
          return new ItemAudiolisteningBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_audiolistening is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCHIP: {
        if ("layout/item_chip_0".equals(tag)) {
          return new ItemChipBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_chip is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMDELETEACCOUNT: {
        if ("layout/item_delete_account_0".equals(tag)) {
          return new ItemDeleteAccountBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_delete_account is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMDYNAMIC: {
        if ("layout/item_dynamic_0".equals(tag)) {
          return new ItemDynamicBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_dynamic is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMEXTERNALSURVEYINVITE: {
        if ("layout/item_external_survey_invite_0".equals(tag)) {
          return new ItemExternalSurveyInviteBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_external_survey_invite is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMMATRIXDYNAMIC: {
        if ("layout/item_matrix_dynamic_0".equals(tag)) {
          return new ItemMatrixDynamicBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_matrix_dynamic is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMMATRIXQUESTION: {
        if ("layout/item_matrix_question_0".equals(tag)) {
          return new ItemMatrixQuestionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_matrix_question is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMOFERWALLINVITE: {
        if ("layout/item_oferwall_invite_0".equals(tag)) {
          return new ItemOferwallInviteBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_oferwall_invite is invalid. Received: " + tag);
      }
      // Case order within the switch does not matter. This case is id 43 and the next one is 44,
      // which matches the constant values rather than their declaration order.
      case  LAYOUT_ITEMONTHEROAD: {
        if ("layout/item_on_the_road_0".equals(tag)) {
          return new ItemOnTheRoadBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_on_the_road is invalid. Received: " + tag);
      }
      // Id 44 still routes to block 0, as (44 - 1) / 50 is 0.
      case  LAYOUT_ITEMONBOARDING: {
        if ("layout/item_onboarding_0".equals(tag)) {
          return new ItemOnboardingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_onboarding is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMPANELISTSATISFACTION: {
        if ("layout/item_panelist_satisfaction_0".equals(tag)) {
          return new ItemPanelistSatisfactionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_panelist_satisfaction is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMPRODUCT: {
        if ("layout/item_product_0".equals(tag)) {
          return new ItemProductBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_product is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMPRODUCTLIST: {
        if ("layout/item_product_list_0".equals(tag)) {
          return new ItemProductListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_product_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMPROFILE: {
        if ("layout/item_profile_0".equals(tag)) {
          return new ItemProfileBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_profile is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMPROFILESURVEYINVITE: {
        if ("layout/item_profile_survey_invite_0".equals(tag)) {
          return new ItemProfileSurveyInviteBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_profile_survey_invite is invalid. Received: " + tag);
      }
      // Last case of block 0, id 50; the next id, 51, is handled by internalGetViewDataBinding1.
      case  LAYOUT_ITEMSECTIONHEADER: {
        if ("layout/item_section_header_0".equals(tag)) {
          return new ItemSectionHeaderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_section_header is invalid. Received: " + tag);
      }
    }
    return null;
  }

  /**
   * Same tag check and construction as internalGetViewDataBinding0, for internal ids 51 to 62, the
   * ones for which (id - 1) / 50 is 1. Ids 63 to 100 would also route here, but none exist in the
   * lookup, so for ids coming from it every call returns a binding or throws.
   */
  private final ViewDataBinding internalGetViewDataBinding1(DataBindingComponent component,
      View view, int internalId, Object tag) {
    switch(internalId) {
      // Id 51, the first of this block: (51 - 1) / 50 is 1.
      case  LAYOUT_ITEMSECTIONHEADERLOGO: {
        if ("layout/item_section_header_logo_0".equals(tag)) {
          return new ItemSectionHeaderLogoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_section_header_logo is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSURVEYHTML: {
        if ("layout/item_survey_html_0".equals(tag)) {
          return new ItemSurveyHtmlBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_survey_html is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSURVEYQUESTION: {
        if ("layout/item_survey_question_0".equals(tag)) {
          return new ItemSurveyQuestionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_survey_question is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSURVEYQUESTIONCHECK: {
        if ("layout/item_survey_question_check_0".equals(tag)) {
          return new ItemSurveyQuestionCheckBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_survey_question_check is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSURVEYQUESTIONDATE: {
        if ("layout/item_survey_question_date_0".equals(tag)) {
          return new ItemSurveyQuestionDateBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_survey_question_date is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSURVEYQUESTIONDROPDOWN: {
        if ("layout/item_survey_question_dropdown_0".equals(tag)) {
          return new ItemSurveyQuestionDropdownBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_survey_question_dropdown is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSURVEYQUESTIONNUMBER: {
        if ("layout/item_survey_question_number_0".equals(tag)) {
          return new ItemSurveyQuestionNumberBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_survey_question_number is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSURVEYQUESTIONPASSWORD: {
        if ("layout/item_survey_question_password_0".equals(tag)) {
          return new ItemSurveyQuestionPasswordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_survey_question_password is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSURVEYQUESTIONRADIO: {
        if ("layout/item_survey_question_radio_0".equals(tag)) {
          return new ItemSurveyQuestionRadioBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_survey_question_radio is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSURVEYQUESTIONTEXT: {
        if ("layout/item_survey_question_text_0".equals(tag)) {
          return new ItemSurveyQuestionTextBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_survey_question_text is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMTEXT: {
        if ("layout/item_text_0".equals(tag)) {
          return new ItemTextBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_text is invalid. Received: " + tag);
      }
      // Id 62, the highest internal id in the table, so no case is needed after it.
      case  LAYOUT_ITEMTRANSACTION: {
        if ("layout/item_transaction_0".equals(tag)) {
          return new ItemTransactionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_transaction is invalid. Received: " + tag);
      }
    }
    // Returned only for an internalId without a case, which the lookup never yields for this
    // block.
    return null;
  }

  /**
   * Resolves a single root view. The resource id is mapped to an internal id, and a missing id
   * gives null. A present id with an untagged view throws RuntimeException. Otherwise the block
   * method returns the binding or throws on a tag mismatch. For example, activity_survey maps to
   * 25, and (25 - 1) / 50 is 0, so block 0 runs and the tag chooses between the default and the
   * landscape binding.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Any resource id not put in the static block comes back as 0, the default of
    // SparseIntArray.get, which the check below treats as no binding; the item_transaction
    // resource id, for example, comes back as 62.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read before dispatch because every case selects its binding class by this
      // value.
      final Object tag = view.getTag();
      // A known layout with no tag on its root view is an error rather than a null result, so a
      // caller can tell a bad view from a layout this mapper does not know.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // internal ids are 1-based, split into blocks of 50
      switch((localizedLayoutId - 1) / 50) {
        // Ids 1 to 50 go here: for id 1, (1 - 1) / 50 is 0, and for id 50, 49 / 50 is still 0.
        case 0: {
          return internalGetViewDataBinding0(component, view, localizedLayoutId, tag);
        }
        // Ids 51 to 62 go here: for id 62, 61 / 50 is 1. A block index of 2 or more has no case
        // and falls through to null.
        case 1: {
          return internalGetViewDataBinding1(component, view, localizedLayoutId, tag);
        }
      }
    }
    // Reached for a resource id not in the table, or for a block index with no case.
    return null;
  }

  /**
   * Multi-view overload. It returns null when views is null or empty, and also for a resource id
   * not in the table. For a known layout it reads the tag of the first view only and throws
   * RuntimeException if that tag is null. When the tag is present it still returns null, because
   * no case here constructs a binding from several views.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Checked first so that views[0] below cannot index an empty array or dereference a null one.
    if(views == null || views.length == 0) {
      return null;
    }
    // Same resource-to-internal lookup as the single-view overload; a missing id reads back as 0
    // and skips the tag check entirely.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only views[0] is inspected; the other views in the array are not read.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  /**
   * Reverse of the resource-to-internal lookup: turns a tag string into an R.layout resource id
   * through InnerLayoutIdLookup. Null and unknown tags both give 0, so a caller cannot tell them
   * apart from the result. Both survey tags, default and landscape, give the same activity_survey
   * resource id, which getDataBinder then maps to internal id 25.
   */
  @Override
  public int getLayoutId(String tag) {
    // Returns before touching InnerLayoutIdLookup, so a null tag does not cause that class's table
    // to be loaded.
    if (tag == null) {
      return 0;
    }
    // The first read of sKeys initializes InnerLayoutIdLookup and fills its map; the boxed result
    // is null for a tag that was never put.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // Unboxes only after the null check, since unboxing null would throw NullPointerException.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Returns the name for a binding variable id: 0 gives "_all" and 1 gives "vm". Any other id,
   * negative ones included, gives null, because SparseArray.get returns null for a missing key. No
   * exception is thrown for an unknown id.
   */
  @Override
  public String convertBrIdToString(int localId) {
    // Reading sKeys here first initializes InnerBrLookup, so its two entries are in place before
    // the lookup runs.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Lists the other mappers that this one relies on. The list holds a single new instance of the
   * base adapters DataBinderMapperImpl from the androidx library. That class has the same simple
   * name as this one, so it is written fully qualified. A new list and a new instance are built on
   * each call.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holds the binding variable names in a nested class. The table is built only when
   * convertBrIdToString first reads it, under the Java rule that a class is initialized on first
   * use of its static field.
   */
  private static class InnerBrLookup {
    /**
     * Sized for its two entries; keys are the variable ids and values are their names.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(2);

    static {
      // Id 0 is the name "_all"; id 1 is the only other variable, "vm".
      sKeys.put(0, "_all");
      sKeys.put(1, "vm");
    }
  }

  /**
   * Maps a tag string to an R.layout resource id. Only getLayoutId reads it, and like
   * InnerBrLookup it is built on first use of sKeys.
   */
  private static class InnerLayoutIdLookup {
    /**
     * 63 entries: one for each of the 62 layouts, plus the extra landscape tag for
     * activity_survey. Each key is the same string that the switch methods compare the view tag
     * against. A tag added to a case must also be added here, or getLayoutId returns 0 for it.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(63);

    static {
      // Keys follow the pattern of folder, slash, layout name and a _0 suffix, and each must equal
      // the string tested in the matching switch case.
      sKeys.put("layout/activity_confirm_email_0", com.fenlevio.core.R.layout.activity_confirm_email);
      sKeys.put("layout/activity_delete_profile_0", com.fenlevio.core.R.layout.activity_delete_profile);
      sKeys.put("layout/activity_disconnect_net_id_0", com.fenlevio.core.R.layout.activity_disconnect_net_id);
      sKeys.put("layout/activity_disconnect_net_id_set_password_0", com.fenlevio.core.R.layout.activity_disconnect_net_id_set_password);
      sKeys.put("layout/activity_edit_profile_0", com.fenlevio.core.R.layout.activity_edit_profile);
      sKeys.put("layout/activity_handle_deep_link_0", com.fenlevio.core.R.layout.activity_handle_deep_link);
      sKeys.put("layout/activity_invite_friends_0", com.fenlevio.core.R.layout.activity_invite_friends);
      sKeys.put("layout/activity_invite_with_link_0", com.fenlevio.core.R.layout.activity_invite_with_link);
      sKeys.put("layout/activity_invite_with_link_and_email_form_0", com.fenlevio.core.R.layout.activity_invite_with_link_and_email_form);
      sKeys.put("layout/activity_login_0", com.fenlevio.core.R.layout.activity_login);
      sKeys.put("layout/activity_main_0", com.fenlevio.core.R.layout.activity_main);
      sKeys.put("layout/activity_my_points_0", com.fenlevio.core.R.layout.activity_my_points);
      sKeys.put("layout/activity_net_id_auth_0", com.fenlevio.core.R.layout.activity_net_id_auth);
      sKeys.put("layout/activity_onboarding_0", com.fenlevio.core.R.layout.activity_onboarding);
      sKeys.put("layout/activity_open_push_0", com.fenlevio.core.R.layout.activity_open_push);
      sKeys.put("layout/activity_password_reset_code_0", com.fenlevio.core.R.layout.activity_password_reset_code);
      sKeys.put("layout/activity_product_detail_0", com.fenlevio.core.R.layout.activity_product_detail);
      sKeys.put("layout/activity_profile_0", com.fenlevio.core.R.layout.activity_profile);
      sKeys.put("layout/activity_registration_country_selection_0", com.fenlevio.core.R.layout.activity_registration_country_selection);
      sKeys.put("layout/activity_resend_confirmation_email_0", com.fenlevio.core.R.layout.activity_resend_confirmation_email);
      sKeys.put("layout/activity_reset_password_0", com.fenlevio.core.R.layout.activity_reset_password);
      sKeys.put("layout/activity_rewards_0", com.fenlevio.core.R.layout.activity_rewards);
      sKeys.put("layout/activity_signup_0", com.fenlevio.core.R.layout.activity_signup);
      sKeys.put("layout/activity_splash_0", com.fenlevio.core.R.layout.activity_splash);
      sKeys.put("layout/activity_survey_0", com.fenlevio.core.R.layout.activity_survey);
      // Second key for the same resource id as the previous entry. HashMap keeps both because the
      // keys differ, and getLayoutId returns the activity_survey id for either tag.
      sKeys.put("layout-land/activity_survey_0", com.fenlevio.core.R.layout.activity_survey);
      sKeys.put("layout/activity_update_0", com.fenlevio.core.R.layout.activity_update);
      sKeys.put("layout/activity_update_password_0", com.fenlevio.core.R.layout.activity_update_password);
      sKeys.put("layout/drawer_item_header_0", com.fenlevio.core.R.layout.drawer_item_header);
      sKeys.put("layout/fragment_home_0", com.fenlevio.core.R.layout.fragment_home);
      sKeys.put("layout/fragment_profile_0", com.fenlevio.core.R.layout.fragment_profile);
      sKeys.put("layout/fragment_redeem_0", com.fenlevio.core.R.layout.fragment_redeem);
      sKeys.put("layout/fragment_survey_overview_0", com.fenlevio.core.R.layout.fragment_survey_overview);
      sKeys.put("layout/fragment_transactions_0", com.fenlevio.core.R.layout.fragment_transactions);
      sKeys.put("layout/fragment_web_view_0", com.fenlevio.core.R.layout.fragment_web_view);
      sKeys.put("layout/item_audiolistening_0", com.fenlevio.core.R.layout.item_audiolistening);
      sKeys.put("layout/item_chip_0", com.fenlevio.core.R.layout.item_chip);
      sKeys.put("layout/item_delete_account_0", com.fenlevio.core.R.layout.item_delete_account);
      sKeys.put("layout/item_dynamic_0", com.fenlevio.core.R.layout.item_dynamic);
      sKeys.put("layout/item_external_survey_invite_0", com.fenlevio.core.R.layout.item_external_survey_invite);
      sKeys.put("layout/item_matrix_dynamic_0", com.fenlevio.core.R.layout.item_matrix_dynamic);
      sKeys.put("layout/item_matrix_question_0", com.fenlevio.core.R.layout.item_matrix_question);
      sKeys.put("layout/item_oferwall_invite_0", com.fenlevio.core.R.layout.item_oferwall_invite);
      sKeys.put("layout/item_on_the_road_0", com.fenlevio.core.R.layout.item_on_the_road);
      sKeys.put("layout/item_onboarding_0", com.fenlevio.core.R.layout.item_onboarding);
      sKeys.put("layout/item_panelist_satisfaction_0", com.fenlevio.core.R.layout.item_panelist_satisfaction);
      sKeys.put("layout/item_product_0", com.fenlevio.core.R.layout.item_product);
      sKeys.put("layout/item_product_list_0", com.fenlevio.core.R.layout.item_product_list);
      sKeys.put("layout/item_profile_0", com.fenlevio.core.R.layout.item_profile);
      sKeys.put("layout/item_profile_survey_invite_0", com.fenlevio.core.R.layout.item_profile_survey_invite);
      sKeys.put("layout/item_section_header_0", com.fenlevio.core.R.layout.item_section_header);
      sKeys.put("layout/item_section_header_logo_0", com.fenlevio.core.R.layout.item_section_header_logo);
      sKeys.put("layout/item_survey_html_0", com.fenlevio.core.R.layout.item_survey_html);
      sKeys.put("layout/item_survey_question_0", com.fenlevio.core.R.layout.item_survey_question);
      sKeys.put("layout/item_survey_question_check_0", com.fenlevio.core.R.layout.item_survey_question_check);
      sKeys.put("layout/item_survey_question_date_0", com.fenlevio.core.R.layout.item_survey_question_date);
      sKeys.put("layout/item_survey_question_dropdown_0", com.fenlevio.core.R.layout.item_survey_question_dropdown);
      sKeys.put("layout/item_survey_question_number_0", com.fenlevio.core.R.layout.item_survey_question_number);
      sKeys.put("layout/item_survey_question_password_0", com.fenlevio.core.R.layout.item_survey_question_password);
      sKeys.put("layout/item_survey_question_radio_0", com.fenlevio.core.R.layout.item_survey_question_radio);
      sKeys.put("layout/item_survey_question_text_0", com.fenlevio.core.R.layout.item_survey_question_text);
      sKeys.put("layout/item_text_0", com.fenlevio.core.R.layout.item_text);
      // Last entry; its tag and the case for internal id 62 in internalGetViewDataBinding1 must
      // stay identical text.
      sKeys.put("layout/item_transaction_0", com.fenlevio.core.R.layout.item_transaction);
    }
  }
}
