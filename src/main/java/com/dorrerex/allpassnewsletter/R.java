package com.dorrerex.allpassnewsletter;

public final class R {
  private R() {}

  public static final class drawable {
    public static final int allpass_newsletter_bg = 2131230818;
    public static final int button_background = 2131230841;
    public static final int button_transparent_background = 2131230842;
    public static final int textview_background = 2131231006;

    private drawable() {}
  }

  public static final class id {
    public static final int newsletter_desc_textView = 2131296568;
    public static final int newsletter_email_editText = 2131296569;
    public static final int newsletter_later_button = 2131296570;
    public static final int newsletter_subscribe_button = 2131296571;
    public static final int newsletter_title_textView = 2131296572;

    private id() {}
  }

  public static final class layout {
    public static final int activity_allpassnewsletter = 2131492894;

    private layout() {}
  }

  public static final class string {
    public static final int app_name = 2131755060;
    public static final int newsletter_address1 = 2131755201;
    public static final int newsletter_address2 = 2131755202;
    public static final int newsletter_api_key = 2131755203;
    public static final int newsletter_areaCode = 2131755204;
    public static final int newsletter_birthDate = 2131755205;
    public static final int newsletter_body = 2131755206;
    public static final int newsletter_city = 2131755207;
    public static final int newsletter_companyName = 2131755208;
    public static final int newsletter_congressionalDistrict = 2131755209;
    public static final int newsletter_country = 2131755210;
    public static final int newsletter_countryCode = 2131755211;
    public static final int newsletter_dmaId = 2131755212;
    public static final int newsletter_dmaName = 2131755213;
    public static final int newsletter_emailAddress = 2131755214;
    public static final int newsletter_email_error = 2131755215;
    public static final int newsletter_email_hint = 2131755216;
    public static final int newsletter_firstName = 2131755217;
    public static final int newsletter_gender = 2131755218;
    public static final int newsletter_ids_error = 2131755220;
    public static final int newsletter_lastName = 2131755221;
    public static final int newsletter_later_button = 2131755222;
    public static final int newsletter_newsletters = 2131755223;
    public static final int newsletter_phoneNumber = 2131755224;
    public static final int newsletter_postalCode = 2131755225;
    public static final int newsletter_referrerInfo = 2131755226;
    public static final int newsletter_signupDomain = 2131755227;
    public static final int newsletter_signupIp = 2131755228;
    public static final int newsletter_signupLocation = 2131755229;
    public static final int newsletter_signupPage = 2131755230;
    public static final int newsletter_signupUrl = 2131755231;
    public static final int newsletter_state = 2131755232;
    public static final int newsletter_subscribe_button = 2131755233;
    public static final int newsletter_thirdPartyDomain = 2131755234;
    public static final int newsletter_thirdPartySource = 2131755235;
    public static final int newsletter_timeZone = 2131755236;
    public static final int newsletter_title = 2131755237;
    public static final int newsletter_workPhoneNumber = 2131755238;
    public static final int newsletters_url = 2131755239;

    private string() {}
  }

  public static final class style {
    public static final int allpass_newsletter_background = 2131821083;
    public static final int allpass_newsletter_button = 2131821084;
    public static final int allpass_newsletter_info = 2131821086;
    public static final int allpass_newsletter_title = 2131821087;
    public static final int allpass_newsletter_transparent_button = 2131821088;

    private style() {}
  }
}
