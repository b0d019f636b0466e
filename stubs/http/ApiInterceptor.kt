// Stand-in for the card-payment SDK's API interceptor (spay.sdk, not served; the code names http): registered
// among a Retrofit builder's converter factories, it converts no type itself, so the next factory does.
package http

import retrofit2.Converter

class ApiInterceptor : Converter.Factory()
