/*
 * Collects an email address and ends the screen with a result for its caller, either at once on
 * skip or after a newsletter signup request. Subscribe first checks the typed address and the
 * configured newsletter list, then hands both to Newsletters with a listener. Both listener
 * callbacks feed setResultAndFinish, so the activity finishes only once the request has an
 * outcome.
 */
package com.dorrerex.allpassnewsletter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Toast;

public class NewsletterActivity extends Activity {

  private EditText mEmail;

  private Context mContext;

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_allpassnewsletter);

    // Kept in a field so the anonymous listeners below can show Toasts and pass a Context to
    // Newsletters.
    mContext = this;

    mEmail = findViewById(R.id.newsletter_email_editText);

    Button skip = findViewById(R.id.newsletter_later_button);
    skip.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        // Skipping sends no request; with success false the result carries no data.
        setResultAndFinish(null, false, Activity.RESULT_CANCELED);
      }
    });

    Button subscribe = findViewById(R.id.newsletter_subscribe_button);
    subscribe.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        subscribeNewsletter();
      }
    });
  }


  private void subscribeNewsletter() {
    // Only an empty field is rejected here; a blank-looking or malformed address is still sent to
    // the service.
    if (mEmail.getText().toString().isEmpty()) {
      Toast.makeText(mContext, getString(R.string.newsletter_email_error), Toast.LENGTH_LONG).show();
      return;
    }
    // The newsletter ids come from a string resource, so a build without them shows an error
    // instead of sending a request.
    if (getString(R.string.newsletter_newsletters).isEmpty()) {
      Toast.makeText(mContext, getString(R.string.newsletter_ids_error), Toast.LENGTH_LONG).show();
      return;
    }

    // Each tap builds a new Newsletters and sends its own request; the outcome arrives later
    // through the listener.
    Newsletters newsletters = new Newsletters();
    newsletters.subscribeToNewsletter(mContext,
        mEmail.getText().toString(),
        getString(R.string.newsletter_newsletters),
        new NewsletterListener() {
          @Override
          public void onResponse(String email, boolean success, int resultCode) {
            // resultCode is RESULT_OK when success is true and 3 when the service reports failure.
            setResultAndFinish(email, success, resultCode);
          }

          @Override
          public void onError(int errorCode) {
            // The request failure code, 2, becomes the activity result code.
            setResultAndFinish(null, false, errorCode);
          }
        });
  }

  /**
   * resultCode becomes the activity result code. On success it is RESULT_OK and carries an "email"
   * extra; otherwise it is RESULT_CANCELED for a skip or the codes 2 or 3 from Newsletters, with
   * no data.
   */
  private void setResultAndFinish(String email, boolean success, int resultCode) {
    Intent returnIntent = new Intent();
    if (success) {
      returnIntent.putExtra("email", email);
      setResult(resultCode, returnIntent);
    } else {
      setResult(resultCode);
    }

    finish();
  }

}
