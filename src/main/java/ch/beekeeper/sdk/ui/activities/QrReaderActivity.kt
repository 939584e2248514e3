package ch.beekeeper.sdk.ui.activities

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.widget.Button
import android.widget.EditText
import androidx.appcompat.app.AppCompatActivity
import ch.beekeeper.sdk.ui.R

/**
 * The QR reader: hands back the text of the code read. The camera is the device's part; here the
 * code's text is entered.
 */
class QrReaderActivity : AppCompatActivity(), ActivityNotProtectedByPinCode {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.qr_reader_activity)
        findViewById<Button>(R.id.qr_reader_done)!!.setOnClickListener {
            setResult(Activity.RESULT_OK, Intent().putExtra(EXTRA_SCANNED_TEXT, findViewById<EditText>(R.id.qr_reader_text)!!.text.toString()))
            finish()
        }
    }

    class IntentBuilder {
        fun startActivity(activity: Activity, requestCode: Int) =
            activity.startActivityForResult(Intent(activity, QrReaderActivity::class.java), requestCode)
    }

    companion object {
        const val EXTRA_SCANNED_TEXT = "ch.beekeeper.sdk.ui.activities.QrReaderActivity.scanned_text"
    }
}
