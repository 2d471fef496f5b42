/*
 * Runs the onboarding flow as one activity whose current step, OTP details, form drafts and flags
 * live in FieldInfo-backed properties read and written through the propertyRefs entries. onCreate
 * restores state and renders the step through AdPreviewHelper; onBackPressed then moves between
 * steps by the stage ordinal. onActivityResult pulls a six-digit code out of an SMS and puts it
 * into the OTP input. State survives recreation in two halves: the Bundle written by
 * onSaveInstanceState, and the OTP challenge and code returned from
 * onRetainNonConfigurationInstance. onDestroy cancels the timer, the stores and the jobs the
 * activity owns.
 */
package ir.syromex.app;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.widget.EditText;

import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import unnamed.AdPreviewHelper;
import unnamed.AnimatedView;
import unnamed.ApiClient2;
import unnamed.ButtonHolder;
import unnamed.AppHelpers2;
import unnamed.AppUtils;
import unnamed.BannerUtils;
import unnamed.CeremonyHelper;
import unnamed.Checks;
import unnamed.CollectionUtils;
import unnamed.DispatchingReceiver;
import unnamed.EmptyList;
import unnamed.ErrorReporter;
import unnamed.Failure;
import unnamed.FieldInfo;
import unnamed.IntFactory;
import unnamed.IntSupplier;
import unnamed.JobGroup;
import unnamed.KProperty;
import unnamed.Lazy;
import unnamed.LazyKt;
import unnamed.LazyThreadSafetyMode;
import unnamed.LazyValue;
import unnamed.MatchResult;
import unnamed.MutablePropertyReference1Impl;
import unnamed.NotificationSender;
import unnamed.OnboardingStep;
import unnamed.OnboardingSupplier;
import unnamed.PayloadAdapter;
import unnamed.PersianInputUtils;
import unnamed.RangesKt;
import unnamed.Result;
import unnamed.RetainedOtp;
import unnamed.ScreenHelpers;
import unnamed.StartupErrors;
import unnamed.StateReader;
import unnamed.StateWriter;
import unnamed.StringsKt;
import unnamed.TaggedHolder;
import unnamed.Unit;

public final class OnboardingActivity extends Activity {
   /**
    * Jobs tied to the activity's lifetime; closed first in onDestroy so no work runs after
    * teardown.
    */
   public final JobGroup disposables = new JobGroup();
   public final LazyValue sessionHolder;
   public final LazyValue settingsHolder;
   /**
    * Built with LazyThreadSafetyMode.NONE, so the first read is not synchronized and this should
    * only be touched from one thread.
    */
   public final Lazy profileHolder;
   public final PayloadAdapter sessionStore;
   /** Names the sign-in helpers use: the request guard is sessionStore, authSender is settingsHolder. */
   public final PayloadAdapter requestGuard;
   public final LazyValue authSender;
   public final ButtonHolder requestCounter = new ButtonHolder();
   public List mergedCities;
   public final PayloadAdapter cacheStore;
   public final TaggedHolder draftCache;
   /**
    * Each delegate pairs a reader, a supplier bound to this activity and a writer, and is always
    * accessed with the propertyRefs entry at the same position as its declaration order (stage 0
    * through versionPolicyRequestStartedAt 12).
    */
   public final FieldInfo stageDelegate;
   public final FieldInfo otpMobileDelegate;
   public final FieldInfo otpChallengeDelegate;
   public final FieldInfo otpCodeDelegate;
   public final FieldInfo otpExpiresAtDelegate;
   public final FieldInfo loginMobileDraftDelegate;
   public final FieldInfo loginIdentifierDraftDelegate;
   public final FieldInfo citySearchDraftDelegate;
   public final FieldInfo cityProvinceOpenDelegate;
   public final FieldInfo cityListShownDelegate;
   public final FieldInfo forwardingDelegate;
   public final FieldInfo versionPolicyDialogVisibleDelegate;
   public final FieldInfo versionPolicyRequestInFlightDelegate;
   public final FieldInfo versionPolicyRequestStartedAtDelegate;
   /**
    * Zero-based page of the introduction; onBackPressed steps it down and persists the new value,
    * clamped to 0..2.
    */
   public int introductionPage;
   public boolean introductionCompleted;
   public DispatchingReceiver pendingRequest;
   /**
    * Only written to by the SMS path when the stage is OTP; may be null, in which case the parsed
    * code is kept only in otpCode.
    */
   public EditText codeInput;
   public boolean ready;
   public boolean pendingExit;
   /**
    * Gates SMS parsing: when false, a delivered message is ignored even though the result is
    * consumed.
    */
   public boolean smsConsentEnabled;
   /**
    * Cleared on every result for request code 8042, whatever the result code.
    */
   public boolean smsRetrievalPending;
   public CountDownTimer resendTimer;
   /**
    * provinces and cities both start as the same shared empty list; onBackPressed passes both to
    * the city renderer.
    */
   public List provinces;
   public List cities;
   /**
    * Property references handed to the delegates; order must match the indices used by every
    * getter and setter below.
    */
   public static final KProperty[] propertyRefs;
   public static final KProperty[] delegatedProperties;
   public static final KProperty[] $$delegatedProperties;

   static {
	  propertyRefs = new KProperty[]{new MutablePropertyReference1Impl(OnboardingActivity.class, "stage", "getStage$app()Lir/syromex/app/OnboardingStage;", 0), new MutablePropertyReference1Impl(OnboardingActivity.class, "otpMobile", "getOtpMobile$app()Ljava/lang/String;", 0), new MutablePropertyReference1Impl(OnboardingActivity.class, "otpChallenge", "getOtpChallenge$app()Ljava/lang/String;", 0), new MutablePropertyReference1Impl(OnboardingActivity.class, "otpCode", "getOtpCode$app()Ljava/lang/String;", 0), new MutablePropertyReference1Impl(OnboardingActivity.class, "otpExpiresAt", "getOtpExpiresAt$app()J", 0), new MutablePropertyReference1Impl(OnboardingActivity.class, "loginMobileDraft", "getLoginMobileDraft$app()Ljava/lang/String;", 0), new MutablePropertyReference1Impl(OnboardingActivity.class, "loginIdentifierDraft", "getLoginIdentifierDraft$app()Ljava/lang/String;", 0), new MutablePropertyReference1Impl(OnboardingActivity.class, "citySearchDraft", "getCitySearchDraft$app()Ljava/lang/String;", 0), new MutablePropertyReference1Impl(OnboardingActivity.class, "cityProvinceOpen", "getCityProvinceOpen$app()Z", 0), new MutablePropertyReference1Impl(OnboardingActivity.class, "forwarding", "getForwarding$app()Z", 0), new MutablePropertyReference1Impl(OnboardingActivity.class, "versionPolicyDialogVisible", "getVersionPolicyDialogVisible$app()Z", 0), new MutablePropertyReference1Impl(OnboardingActivity.class, "versionPolicyRequestInFlight", "getVersionPolicyRequestInFlight$app()Z", 0), new MutablePropertyReference1Impl(OnboardingActivity.class, "versionPolicyRequestStartedAt", "getVersionPolicyRequestStartedAt$app()J", 0)};
	  delegatedProperties = $$delegatedProperties = propertyRefs;
   }

   public OnboardingActivity() {
	  // Each OnboardingSupplier gets this activity and a distinct index, so every lazy value and
	  // delegate is wired to its own supplier.
	  this.sessionHolder = new LazyValue(new OnboardingSupplier(this, 4));
	  this.settingsHolder = new LazyValue(new OnboardingSupplier(this, 5));
	  this.profileHolder = LazyKt.lazy(LazyThreadSafetyMode.NONE, new OnboardingSupplier(this, 9));
	  this.sessionStore = new PayloadAdapter(11, (byte) 0);
	  this.requestGuard = this.sessionStore;
	  this.authSender = this.settingsHolder;
	  this.requestCounter.value = new java.util.concurrent.atomic.AtomicLong();
	  this.cacheStore = new PayloadAdapter(11, (byte) 0);
	  this.draftCache = new TaggedHolder(29);
	  this.stageDelegate = new FieldInfo(new StateReader(28), new OnboardingSupplier(this, 14), new IntFactory(5), 20);
	  this.otpMobileDelegate = new FieldInfo(new StateReader(29), new OnboardingSupplier(this, 15), new IntFactory(6), 20);
	  this.otpChallengeDelegate = new FieldInfo(new StateReader(22), new OnboardingSupplier(this, 17), new IntFactory(2), 20);
	  this.otpCodeDelegate = new FieldInfo(new IntSupplier(0), new OnboardingSupplier(this, 16), new IntFactory(7), 20);
	  this.otpExpiresAtDelegate = new FieldInfo(new IntSupplier(1), new OnboardingSupplier(this, 18), new IntFactory(8), 20);
	  this.loginMobileDraftDelegate = new FieldInfo(new StateReader(19), new OnboardingSupplier(this, 19), new StateWriter(26), 20);
	  this.loginIdentifierDraftDelegate = new FieldInfo(new StateReader(20), new OnboardingSupplier(this, 6), new StateWriter(27), 20);
	  this.citySearchDraftDelegate = new FieldInfo(new StateReader(21), new OnboardingSupplier(this, 7), new StateWriter(28), 20);
	  this.provinces = EmptyList.INSTANCE;
	  this.cities = this.provinces;
	  this.cityProvinceOpenDelegate = new FieldInfo(new StateReader(23), new OnboardingSupplier(this, 8), new StateWriter(29), 20);
	  this.cityListShownDelegate = this.cityProvinceOpenDelegate;
	  this.forwardingDelegate = new FieldInfo(new StateReader(24), new OnboardingSupplier(this, 10), new IntFactory(0), 20);
	  this.versionPolicyDialogVisibleDelegate = new FieldInfo(new StateReader(25), new OnboardingSupplier(this, 11), new IntFactory(1), 20);
	  this.versionPolicyRequestInFlightDelegate = new FieldInfo(new StateReader(26), new OnboardingSupplier(this, 12), new IntFactory(3), 20);
	  this.versionPolicyRequestStartedAtDelegate = new FieldInfo(new StateReader(27), new OnboardingSupplier(this, 13), new IntFactory(4), 20);
   }

   public final ApiClient2 getSession() {
	  return (ApiClient2)this.sessionHolder.getValue();
   }

   public final OnboardingStep getStage() {
	  // The delegate returns an untyped value, so the result is cast; index 0 is the stage
	  // reference.
	  return (OnboardingStep)this.stageDelegate.getValue(propertyRefs[0], this);
   }

   public final void setStage(OnboardingStep stage) {
	  this.stageDelegate.setValue(propertyRefs[0], stage);
   }

   public final String getOtpMobile() {
	  return (String)this.otpMobileDelegate.getValue(propertyRefs[1], this);
   }

   public final void setOtpMobile(String mobile) {
	  this.otpMobileDelegate.setValue(propertyRefs[1], mobile);
   }

   public final void setOtpChallenge(String challenge) {
	  this.otpChallengeDelegate.setValue(propertyRefs[2], challenge);
   }

   public final String getOtpCode() {
	  return (String)this.otpCodeDelegate.getValue(propertyRefs[3], this);
   }

   public final void setOtpCode(String code) {
	  this.otpCodeDelegate.setValue(propertyRefs[3], code);
   }

   public final void setOtpExpiresAt(long expiresAt) {
	  this.otpExpiresAtDelegate.setValue(propertyRefs[4], expiresAt);
   }

   public final void setLoginMobileDraft(String draft) {
	  this.loginMobileDraftDelegate.setValue(propertyRefs[5], draft);
   }

   public final String getCitySearchDraft() {
	  return (String)this.citySearchDraftDelegate.getValue(propertyRefs[7], this);
   }

   public final void setCityProvinceOpen(boolean open) {
	  this.cityProvinceOpenDelegate.setValue(propertyRefs[8], open);
   }

   public final boolean getForwarding() {
	  // Unboxes the stored Boolean; the same pattern is used for every boolean flag.
	  return (Boolean)this.forwardingDelegate.getValue(propertyRefs[9], this);
   }

   public final void setForwarding(boolean forwarding) {
	  this.forwardingDelegate.setValue(propertyRefs[9], forwarding);
   }

   public final boolean getVersionPolicyDialogVisible() {
	  return (Boolean)this.versionPolicyDialogVisibleDelegate.getValue(propertyRefs[10], this);
   }

   public final void setVersionPolicyDialogVisible(boolean visible) {
	  this.versionPolicyDialogVisibleDelegate.setValue(propertyRefs[10], visible);
   }

   @Override
   public final void onCreate(Bundle savedInstanceState) {
	  super.onCreate(savedInstanceState);

	  Object result;
	  try {
		 // The whole startup sequence runs inside one try so that any Throwable becomes a Failure
		 // and is shown by showStartupError instead of crashing.
		 this.getWindow().setStatusBarColor(-1);
		 this.getWindow().setNavigationBarColor(-1);
		 try {
			// Wrapped on its own so a failure setting system UI flags does not abort the rest of
			// startup.
			this.getWindow().getDecorView().setSystemUiVisibility(8208);
		 } catch (Throwable ignored) {
		 }

		 int duration = AnimatedView.duration;
		 AppUtils.showSplashOverlay(this);
		 // State is restored before renderStage so the first render shows the saved stage and
		 // drafts.
		 AdPreviewHelper.restoreState(this, savedInstanceState);
		 AdPreviewHelper.renderStage(this);
		 AppUtils.checkForUpdate(this);
		 result = Unit.INSTANCE;
	  } catch (Throwable error) {
		 result = new Failure(error);
	  }

	  // exceptionOrNull yields null for Unit.INSTANCE and the wrapped Throwable for a Failure, so
	  // the error screen appears only when a step threw.
	  Throwable failure = Result.exceptionOrNull(result);
	  if (failure != null) {
		 StartupErrors.showStartupError(this, failure, "onboarding-onCreate");
	  }
   }

   @Override
   public final void onActivityResult(int requestCode, int resultCode, Intent data) {
      super.onActivityResult(requestCode, resultCode, data);
      // Only results for request code 8042 are handled; any other result just goes to super.
      if (requestCode == 8042) {
	     this.smsRetrievalPending = false;
	     // -1 is Activity.RESULT_OK; a cancelled result or a missing intent skips parsing but
	     // still releases the banner below.
	     if (resultCode == -1 && data != null) {
	        String message = data.getStringExtra("com.google.android.gms.auth.api.phone.EXTRA_SMS_MESSAGE");
	        if (message != null) {
	           // A blank message is treated the same as a missing one.
	           if (StringsKt.isBlank(message)) {
		          message = null;
	           }

	           if (message != null && this.smsConsentEnabled) {
		          // Normalize digits and Arabic letter forms before matching
		          String digits = PersianInputUtils.toEnglishDigits(message);
		          message = digits.replace('\u064a', '\u06cc');
		          message = message.replace('\u0649', '\u06cc');
		          message = message.replace('\u0643', '\u06a9');
		          message = message.replace('\u0629', '\u0647');
		          message = message.replace('\u06c0', '\u0647');
		          // Replacing the zero-width non-joiner with a space lets the \s* gaps in the
		          // pattern match across it.
		          message = message.replace('\u200c', ' ');
		          // Six-digit login code that follows the SMS prefix
		          Pattern pattern = Pattern.compile("\u06a9\u062f\\s*\u0648\u0631\u0648\u062f\\s*\u0646\u0645\u0648\u0646\u0647\\s*[:\uff1a]?\\s*([0-9]{6})(?![0-9])");
		          // The pattern needs the prefix words with optional whitespace between them, an
		          // optional ASCII or fullwidth colon, then exactly six digits not followed by a
		          // seventh; because digits were converted to ASCII first, Persian digits also
		          // match [0-9]. Example: prefix then ": 123456" yields 123456, while "1234567"
		          // yields no match.
		          Matcher matcher = pattern.matcher(message);
		          MatchResult match = AdPreviewHelper.findMatch(matcher, 0, message);
		          String code;
		          if (match != null) {
			         // Group index 1 is the captured six digits; getOrNull gives null if the group
			         // list is shorter.
			         code = (String)CollectionUtils.getOrNull(1, match.getGroupValues());
		          } else {
			         code = null;
		          }

		          if (code == null || StringsKt.isBlank(code)) {
			         code = null;
		          }

		          if (code != null) {
			         this.setOtpCode(code);
			         // The input is filled only when the activity is alive and showing the OTP
			         // stage; otherwise the code waits in otpCode.
			         if (!this.isFinishing() && !this.isDestroyed() && this.getStage() == OnboardingStep.OTP) {
				        EditText input = this.codeInput;
				        if (input != null) {
					       input.setText(code);
					       // Moves the cursor to the end of the inserted code.
					       input.setSelection(input.length());
				        }
			         }
		          }
	           }
	        }
	     }

	     // Runs for every 8042 result, after any code has been applied.
	     BannerUtils.release(this);
	  }
   }

   @Override
   public final void onSaveInstanceState(Bundle outState) {
	  outState.putInt("guest_introduction_page", this.introductionPage);
	  outState.putBoolean("guest_introduction_completed", this.introductionCompleted);
	  // Stage is saved by enum name, so restoring it depends on the OnboardingStep constant names
	  // staying the same.
	  outState.putString("onboarding_stage", this.getStage().name());
	  outState.putString("onboarding_otp_mobile", this.getOtpMobile());
	  // The OTP challenge and code are not written here; they travel through
	  // onRetainNonConfigurationInstance instead.
	  outState.putLong("onboarding_otp_expires_at", ((Number)this.otpExpiresAtDelegate.getValue(propertyRefs[4], this)).longValue());
	  outState.putString("onboarding_login_mobile", (String)this.loginMobileDraftDelegate.getValue(propertyRefs[5], this));
	  outState.putString("onboarding_login_identifier", (String)this.loginIdentifierDraftDelegate.getValue(propertyRefs[6], this));
	  outState.putString("onboarding_city_search", this.getCitySearchDraft());
	  super.onSaveInstanceState(outState);
   }

   @Override
   public final void onBackPressed() {
	  // Back behaviour depends on the stage ordinal, so reordering OnboardingStep constants
	  // changes which branch runs.
	  switch(this.getStage().ordinal()) {
	  case 0:
		 int page = this.introductionPage;
		 if (page > 0) {
			if (page <= 0) {
			   return;
			}

			// The earlier page is stored with a synchronous commit before the in-memory page
			// moves, so storage and screen agree. Example: page 2 stores 1, then introductionPage
			// becomes 1 and the introduction re-renders.
			if (this.getSharedPreferences("syromex_post_login_introduction", 0).edit().putInt("page", RangesKt.coerceIn(page - 1, 0, 2)).commit()) {
			   this.introductionPage--;
			   ScreenHelpers.renderIntroduction(this);
			   return;
			}

			// Reached only when commit returns false; the page is left unchanged.
			Checks.fail("Check failed.");
			return;
		 }

		 // On the first introduction page, back falls through to the default activity behaviour.
		 super.onBackPressed();
		 break;
	  case 1:
	  case 3:
	  case 5:
		 super.onBackPressed();
		 break;
	  case 2:
		 // The OTP details are wiped and the resend timer cancelled before returning to the login
		 // screen, so no countdown keeps ticking for a discarded challenge.
		 CountDownTimer timer = this.resendTimer;
		 if (timer != null) {
			timer.cancel();
		 }

		 this.setOtpMobile("");
		 this.setOtpChallenge("");
		 this.setOtpCode("");
		 this.setOtpExpiresAt(0L);
		 AppHelpers2.openLoginScreen(this);
		 break;
	  case 4:
		 // An open province list takes the first back press: it closes and the city list
		 // re-renders with the current provinces and cities.
		 if ((Boolean)this.cityProvinceOpenDelegate.getValue(propertyRefs[8], this)) {
			this.setCityProvinceOpen(false);
			ScreenHelpers.mergeAndRenderCities(this, this.provinces, this.cities);
			break;
		 }

		 // Otherwise back from this stage discards the session: it cancels the store, clears
		 // notifications and app settings, removes the stored profile_gate_version and goes to
		 // login.
		 this.sessionStore.cancel();
		 Context context = this.getApplicationContext();
		 NotificationSender.cancelAll(context);
		 SyromexApplication application = SyromexApplication.instance;
		 // Clearing is skipped when the settings already report being cleared.
		 if (!CeremonyHelper.getAppSettings().isCleared()) {
			CeremonyHelper.getAppSettings().clear();
		 }

		 try {
			// Removal failures are swallowed so navigation to login still happens.
			this.getSharedPreferences("syromex_ui", 0).edit().remove("profile_gate_version").apply();
		 } catch (Throwable ignored) {
		 }

		 AppHelpers2.openLoginScreen(this);
		 break;
	  default:
		 ErrorReporter.noWhenBranchMatched();
	  }

   }

   @Override
   public final void onNewIntent(Intent intent) {
	  super.onNewIntent(intent);
	  // setIntent makes later getIntent calls see the new intent during the re-render below.
	  this.setIntent(intent);
	  // Forwarding is reset before rendering so the new intent can trigger it again.
	  this.setForwarding(false);

	  Object result;
	  try {
		 AppUtils.checkForUpdate(this);
		 AdPreviewHelper.renderStage(this);
		 result = Unit.INSTANCE;
	  } catch (Throwable error) {
		 result = new Failure(error);
	  }

	  Throwable failure = Result.exceptionOrNull(result);
	  if (failure != null) {
		 StartupErrors.showStartupError(this, failure, "onboarding-new-intent");
	  }
   }

   @Override
   public final void onResume() {
	  super.onResume();
	  AppUtils.checkForUpdate(this);
   }

   @Override
   public final void onDestroy() {
	  // Teardown cancels everything the activity started (jobs, resend timer, both stores, banner)
	  // before calling super.
	  this.disposables.close();
	  CountDownTimer timer = this.resendTimer;
	  if (timer != null) {
		 timer.cancel();
	  }

	  this.sessionStore.cancel();
	  this.cacheStore.cancel();
	  BannerUtils.release(this);
	  super.onDestroy();
   }

   @Override
   public final Object onRetainNonConfigurationInstance() {
	  // Carries the OTP challenge and code across a configuration change without putting them in
	  // the saved Bundle.
	  return new RetainedOtp((String)this.otpChallengeDelegate.getValue(propertyRefs[2], this), this.getOtpCode());
   }

   // The names the onboarding helpers use for the members above.
   public final ApiClient2 getApiClient() { return getSession(); }
   public final OnboardingStep getStep() { return getStage(); }
   public final void setStep(OnboardingStep step) { setStage(step); }
   public final void setChallengeId(String challenge) { setOtpChallenge(challenge); }
   public final void setOtpTarget(String mobile) { setOtpMobile(mobile); }
   public final void setLoginTarget(String mobile) { setLoginMobileDraft(mobile); }
   public final boolean isNavigating() { return getForwarding(); }
   public final void setNavigating(boolean navigating) { setForwarding(navigating); }
   public final void setSubScreen(boolean open) { setCityProvinceOpen(open); }
   // The SMS consent receiver (pendingRequest) as the Kotlin helpers name it.
   public final DispatchingReceiver getSmsReceiver() { return pendingRequest; }
   public final void setSmsReceiver(DispatchingReceiver receiver) { pendingRequest = receiver; }
   // Names of the version check and routing state used by the Kotlin start-up helper (see StartupUtils).
   public static final KProperty[] PROPERTIES = propertyRefs;
   public final FieldInfo getVersionCheckedPref() { return versionPolicyRequestInFlightDelegate; }
   public final FieldInfo getVersionCheckTimePref() { return versionPolicyRequestStartedAtDelegate; }
   public final PayloadAdapter getRequestState() { return cacheStore; }
   public final ApiClient2 api() { return getSession(); }
   public final boolean isLeaving() { return getForwarding(); }
   public final boolean isRouting() { return getForwarding(); }
   /** A deep link that started its route forwards the screen, so nothing else routes meanwhile. */
   public final void onDeepLinkHandled(boolean routed) { if (routed) setForwarding(true); }
}
