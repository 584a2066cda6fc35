/*
 * Plays the splash animation, then after a fixed delay decides where the user goes. Without a
 * stored user, the login screen opens. A stored user with cpf and password is logged in again
 * through LoginViewModel. A temporary password leads to the new-password screen; otherwise the
 * contract choice screen opens. The activity registers itself with the view model as its
 * IGenericCallback, so a login error reopens the login screen.
 */
package quaterix.com.br.motorista.ui.splash.activities

import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.view.animation.AnimationUtils

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProviders

import quaterix.com.br.motorista.R
import quaterix.com.br.motorista.databinding.ActivitySplashScreenBinding
import quaterix.com.br.motorista.model.login.User
import quaterix.com.br.motorista.ui.contractchoose.activities.ContractChooseActivity
import quaterix.com.br.motorista.ui.login.activities.LoginActivity
import quaterix.com.br.motorista.ui.login.viewModels.LoginViewModel
import quaterix.com.br.motorista.ui.resetPassword.activities.ResetPasswordNewPassActivity
import quaterix.com.br.motorista.utils.IGenericCallback
import quaterix.com.br.motorista.utils.extensions.getCurrentUser
import quaterix.com.br.motorista.utils.extensions.setForgotPassSession

class SplashScreen : AppCompatActivity(), IGenericCallback {

    companion object {
        /**
         * Delay in milliseconds before the session check runs: 3500 ms, that is 3.5 seconds.
         */
        private const val SPLASH_DISPLAY_LENGTH: Long = 3500
    }

    private lateinit var binding : ActivitySplashScreenBinding
    private lateinit var viewModel: LoginViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivitySplashScreenBinding.inflate(layoutInflater)
        setContentView(binding.root)

        viewModel = ViewModelProviders.of(this).get(LoginViewModel::class.java)
        // Registered before any login call, so an error from that call can reach responseError.
        viewModel.setProtocol(this)

        startAnimations()
    }

    private fun startAnimations(){

        val splashAnimation = AnimationUtils.loadAnimation(this, R.anim.alpha_in)

        // The one loaded animation is rewound and then started on both the logo and the text view.
        splashAnimation.reset()
        binding.splashLogoImageView.startAnimation(splashAnimation)
        binding.splashDriverTextView.startAnimation(splashAnimation)

        // Handler() binds to the looper of the thread running onCreate, so the block runs on the
        // main thread once the delay has passed.
        Handler().postDelayed({

            if( getCurrentUser() != null ){
                peformLogin()
            }else{
                startActivity(Intent(this, LoginActivity::class.java))
                // finishAffinity closes this activity and those below it in the task, so Back from
                // login does not return here.
                finishAffinity()
            }

        }, SPLASH_DISPLAY_LENGTH)
    }

    private fun peformLogin(){

        getCurrentUser()?.let { user ->

            if(user.cpf != null && user.password != null){

                // The observer acts only on a non-null response. Each branch ends with finish(),
                // which removes the splash from the back stack.
                viewModel.login(user.cpf, user.password)
                    .observe(this, { response ->

                        response?.let { logged ->

                            if (logged.isTemporaryPassword == true) {

                                // A fresh User holding only the stored password and federal id is
                                // saved as the forgot-password session before the new-password
                                // screen opens.
                                val forgot = User()
                                forgot.password = user.password
                                forgot.userFederalId = user.userFederalId
                                setForgotPassSession(forgot)

                                startActivity(Intent(this, ResetPasswordNewPassActivity::class.java))

                            } else {
                                startActivity(Intent(this, ContractChooseActivity::class.java))
                            }

                            finish()
                        }
                    })
            } else {
                // A stored user missing cpf or password cannot be logged in again, so the login
                // screen opens.
                startActivity(Intent(this, LoginActivity::class.java))
                finish()
            }
        }
    }

    /**
     * Any error reported through the view model sends the user to the login screen, whatever the
     * message.
     */
    override fun responseError(error: String) {
        startActivity(Intent(this, LoginActivity::class.java))
        finish()
    }
}
