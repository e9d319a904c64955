/*
 * Gson reads the "response" string; @Expose matters only when Gson is built with
 * excludeFieldsWithoutExposeAnnotation.
 */
package ru.renneto.network.network.api.models.support

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class HelpDeskResponse {

    @Expose
    @SerializedName("response")
    var response : String = ""
}
