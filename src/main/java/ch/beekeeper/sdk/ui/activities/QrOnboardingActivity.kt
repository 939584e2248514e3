package ch.beekeeper.sdk.ui.activities

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import ch.beekeeper.sdk.ui.R

/** The onboarding code of the company for the user: others sign in to the tenant with it. */
class QrOnboardingActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.qr_onboarding_activity)
        findViewById<TextView>(R.id.qr_onboarding_user)!!.text = getString(R.string.qr_onboarding_for_user, intent.getStringExtra(EXTRA_USER_ID))
    }

    class IntentBuilder(private val userId: String) {
        fun build(context: Context): Intent = Intent(context, QrOnboardingActivity::class.java).putExtra(EXTRA_USER_ID, userId)
    }

    companion object {
        const val EXTRA_USER_ID = "ch.beekeeper.sdk.ui.activities.QrOnboardingActivity.user_id"
    }
}
