/*
 * Configures the shared Linphone core for SIP calling as soon as an instance is built, and runs
 * the onStart callback when an incoming call arrives. The constructor sets video policy,
 * transports, the account, the NAT policy, the tunnel server, the default proxy config and video
 * codecs in one pass. A call-state listener watches for incoming and released calls, using isCall
 * so onStart fires once per call. getTunnelConfig caches one tunnel config and refreshes its ports
 * from the stored SIP port.
 */
package ru.renneto.service122.menu.sip.helper

import android.content.Context

import org.linphone.core.Call
import org.linphone.core.Core
import org.linphone.core.CoreListener
import org.linphone.core.CoreListenerStub
import org.linphone.core.Factory
import org.linphone.core.TransportType
import org.linphone.core.TunnelConfig

import ru.renneto.network.network.TokenHolder
import ru.renneto.service122.App
import ru.renneto.service122.helpers.services.LinphoneService

class ConfigSip(val context: Context, private val onStart: ()->Unit) {
    companion object {
        var sip = -1
    }

    /**
     * True between an IncomingReceived state and the following Released state, so onStart is not
     * repeated for the same call.
     */
    private var isCall = false
    lateinit var mTunnelConfig:TunnelConfig

    init {
        configureSipAccount()
    }

    private fun configureSipAccount() {
        val listener: CoreListener = object : CoreListenerStub() {

            override fun onCallStateChanged(
                core: Core,
                call: Call,
                state: Call.State?,
                message: String
            ) {
                // On an incoming call, onStart runs only if no call is already flagged, and the
                // listener is then detached from the core.
                if (state == Call.State.IncomingReceived) {
                    if(!isCall) {
                        onStart()
                        isCall = true
                    }
                    LinphoneService.getCore()
                        .removeListener(this)
                } else if (state == Call.State.Released) {
                    // Released detaches the listener and clears the flag so a later call can
                    // trigger onStart again.
                    LinphoneService.getCore()
                        .removeListener(this)
                    isCall = false
                }
            }
        }

        LinphoneService.getCore()
            .addListener(listener)
        val core = LinphoneService.getCore()
        // The policy is read, changed and written back, because the changes only reach the core
        // through the setter.
        val videoActivationPolicy =
            LinphoneService.getCore().videoActivationPolicy
        videoActivationPolicy.automaticallyInitiate = true
        videoActivationPolicy.automaticallyAccept = true
        LinphoneService.getCore().videoActivationPolicy = videoActivationPolicy
        core.enableIpv6(false)
        core.enableWifiOnly(false)
        core.config.setBool("app", "random_port", false)
        val transports = LinphoneService.getCore().transports
        // UDP and TCP both take the stored SIP port, defaulting to 0, while TLS gets -1.
        transports.udpPort = App.sharedPref.getInt("SP_SIP_PORT", 0)
        transports.tcpPort = App.sharedPref.getInt("SP_SIP_PORT", 0)
        transports.tlsPort = -1
        LinphoneService.getCore().transports = transports
        val accountCreator =
            LinphoneService.getCore().createAccountCreator(null)
        // For example, a stored number 1112223333 gives username 71112223333.
        val username = "7" + App.sharedPref.getString("SP_PHONE_NUMBER", "9001234567")
        val domain =  App.sharedPref.getString("SP_SIP_DOMAIN", "")
        // SIP password is the first 20 characters of the access token
        val pass = TokenHolder.accessToken.replace("token ", "").substring(0, 20)
        accountCreator.username = username
        accountCreator.domain = domain
        accountCreator.password = pass
        accountCreator.transport = TransportType.Udp
        var natPolicy = LinphoneService.getCore().natPolicy
        if (natPolicy == null) {
            natPolicy = LinphoneService.getCore().createNatPolicy()
        }
        // If no policy can be obtained, setup ends here, and the tunnel, proxy config, codecs and
        // second listener registration are skipped.
        if (natPolicy == null) return
        natPolicy.stunServer =  App.sharedPref.getString("SP_SIP_STUN", "")
        LinphoneService.getCore().natPolicy = natPolicy

        if(LinphoneService.getCore().tunnel != null)
            LinphoneService.getCore().tunnel.addServer(getTunnelConfig())
        val accountConfig = accountCreator.createProxyConfig()
        LinphoneService.getCore().defaultProxyConfig = accountConfig


        // Leaves H264 as the only enabled video codec.
        for (pt in core.videoPayloadTypes) {
            if (pt.mimeType == "H264")
                pt.enable(true)
            else
                pt.enable(false)
        }
        core.addListener(listener)
        return
    }

    fun getTunnelConfig(): TunnelConfig? {
        if (LinphoneService.getCore() == null) {
            return null
        }
        if(LinphoneService.getCore().tunnelAvailable()) {
            val tunnel = LinphoneService.getCore().tunnel
            // On the first call, the core's first tunnel server is reused if there is one,
            // otherwise a new config is created. Later calls reuse the cached one.
            if (!::mTunnelConfig.isInitialized) {
                val tservers = tunnel.servers
                mTunnelConfig = if (tservers.size > 0) {
                    tservers[0]
                } else {
                    Factory.instance().createTunnelConfig()
                }
            }

            // Both tunnel ports are reset to the stored SIP port each time.
            mTunnelConfig.setPort( App.sharedPref.getInt("SP_SIP_PORT", 0))
            mTunnelConfig.port2 =  App.sharedPref.getInt("SP_SIP_PORT", 0)
            return mTunnelConfig
        }
        return null
    }
}
