/*
 * Shows a QR code of the signed-in tenant's login URL under a line naming the user from the
 * intent. IntentBuilder puts the user id in the extra. onCreate reads the credentials from the
 * core component, encodes the URL with ZXing into a 512 by 512 bit matrix and paints it into a
 * bitmap pixel by pixel.
 */
package ch.beekeeper.sdk.ui.activities

import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Color
import android.os.Bundle
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import ch.beekeeper.sdk.core.utils.BeekeeperUrls
import ch.beekeeper.sdk.ui.R
import ch.beekeeper.sdk.ui.utils.extensions.provideCoreComponent
import com.google.zxing.BarcodeFormat
import com.google.zxing.qrcode.QRCodeWriter

/** The onboarding code of the company for the user: a QR code of the tenant's login address, which others sign in with. */
class QrOnboardingActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.qr_onboarding_activity)
        findViewById<TextView>(R.id.qr_onboarding_user)!!.text = getString(R.string.qr_onboarding_for_user, intent.getStringExtra(EXTRA_USER_ID))
        val credentials = provideCoreComponent().beekeeperCredentials()
        val code = QRCodeWriter().encode(BeekeeperUrls.getLoginUrl(credentials.domainName, credentials.https).toString(), BarcodeFormat.QR_CODE, QR_SIZE, QR_SIZE)
        // The pixel array is row-major while the matrix is read as x then y: index i gives x = i %
        // 512 and y = i / 512, so i = 513 reads (1, 1) and i = 511 reads (511, 0).
        val pixels = IntArray(QR_SIZE * QR_SIZE) { if (code[it % QR_SIZE, it / QR_SIZE]) Color.BLACK else Color.WHITE }
        // RGB_565 has no alpha channel, which opaque black and white pixels do not need.
        findViewById<ImageView>(R.id.qr_onboarding_code)!!.setImageBitmap(Bitmap.createBitmap(pixels, QR_SIZE, QR_SIZE, Bitmap.Config.RGB_565))
    }

    class IntentBuilder(private val userId: String) {
        fun build(context: Context): Intent = Intent(context, QrOnboardingActivity::class.java).putExtra(EXTRA_USER_ID, userId)
    }

    companion object {
        private const val QR_SIZE = 512
        const val EXTRA_USER_ID = "ch.beekeeper.sdk.ui.activities.QrOnboardingActivity.user_id"
    }
}
