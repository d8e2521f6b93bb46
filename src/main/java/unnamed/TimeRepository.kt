package unnamed

import com.alarmclock.wakeup.R
import com.dramero.alarmclock.repository.bean.EnContentBean

/** The daily-sentence service; its base URL is the app's setting R.string.sentence_base_url. */
class TimeRepository : BaseRepository<EnContentBean>() {

    override val baseUrl: String
        get() = ContextProvider.getContext().getString(R.string.sentence_base_url)

    /** Today's sentence, or another one when isFresh is 1. */
    suspend fun getEnContent(params: HashMap<String, Any>): ApiResult<EnContentBean> =
        request("api/enContent", params)
}
