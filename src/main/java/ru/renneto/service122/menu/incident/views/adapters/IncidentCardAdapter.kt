package ru.renneto.service122.menu.incident.views.adapters

import android.text.Html
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import ru.renneto.network.network.apiRegion.models.chat.IncidentInfo
import ru.renneto.service122.App
import ru.renneto.service122.R
import ru.renneto.service122.databinding.ItemIncidentCardBinding
import ru.renneto.service122.helpers.utils.UtilsUI
import ru.renneto.service122.helpers.utils.gone
import ru.renneto.service122.helpers.utils.visible

//Данный класс нужен для отображения карточек с информацией по обращениям
class IncidentCardAdapter(
    private var incidentCards: List<IncidentInfo>,
    private val onIncidentClickListener: (incidentInfo: IncidentInfo) -> Unit
) : RecyclerView.Adapter<IncidentCardAdapter.IncidentViewHolder>() {

    companion object {
        //Константа шаблона времени создания инцидента
        private const val INCIDENT_TIME_FORMAT = "HH:mm dd.MM.yyyy"
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): IncidentViewHolder {
        val binding =
            ItemIncidentCardBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return IncidentViewHolder(binding)
    }

    //Переопределяем метод для установки значений в элементах карточки
    override fun onBindViewHolder(holder: IncidentViewHolder, position: Int) {
        val incidentCard = incidentCards[position]
        val tv = holder.binding

        //Переводим в тамстамп для того, чтобы можно было задать нужный нам формат времени
        val timestamp = UtilsUI.convertIsoToTimestamp(incidentCard.isoDateTime)
        // The time is shown 24-hour first, then day.month.year.
        tv.tvIncidentDateTime.text =
            UtilsUI.convertTimestampToIso(timestamp, INCIDENT_TIME_FORMAT)
        tv.tvIncidentTypes.text = incidentCard.kindsList.joinToString(", ") { it.name }
        //Если последнее сообщение от пользователя или от оператора, оформляем его соответствующим шаблоном.
        //Если отправитель неизвестен, то показываем текст как есть
        tv.tvIncidentLastText.text =
            when (incidentCard.isFromUser) {
                true -> Html.fromHtml(
                    App.instance.getString(
                        R.string.chat_message_user,
                        incidentCard.lastMessageText
                    )
                )
                false -> Html.fromHtml(
                    App.instance.getString(
                        R.string.chat_message_operator,
                        incidentCard.lastMessageText
                    )
                )
                else -> incidentCard.lastMessageText
            }

        //Если нет непрочитанных сообщении, то убираем виджет
        if (incidentCard.unreadMessageCount == 0) {
            tv.tvNotReadCount.gone()
        } else {
            tv.tvNotReadCount.text = incidentCard.unreadMessageCount.toString()
            tv.tvNotReadCount.visible()
        }
        tv.tvIncidentStatus.text = IncidentInfo.getStringStatus(incidentCard.status)
        // Reassigned on every bind, so a recycled view reports the card now bound at its position.
        tv.clIncidentCard.setOnClickListener {
            onIncidentClickListener(incidentCard)
        }
    }

    override fun getItemCount(): Int = incidentCards.size

    class IncidentViewHolder(val binding: ItemIncidentCardBinding) :
        RecyclerView.ViewHolder(binding.root)

    //Используем данный метод чтобы обновить наши Incidents
    fun update(incidentCards: List<IncidentInfo>) {
        /**
         * The callback holds both lists, so the diff is computed against the previous list before
         * it is replaced.
         */
        val diffUtilCallback = IncidentDiffUtilCallback(this.incidentCards, incidentCards)
        /**
         * calculateDiff runs synchronously on the calling thread and its cost grows with the size
         * of both lists.
         */
        val diffResult: DiffUtil.DiffResult = DiffUtil.calculateDiff(diffUtilCallback)
        /**
         * Swap the list before dispatching, because the rebinds triggered by dispatchUpdatesTo
         * read incidentCards.
         */
        this.incidentCards = incidentCards
        diffResult.dispatchUpdatesTo(this)
    }

    /**
     * The position is an index into the current incidentCards list.
     */
    fun onItemChanged(position: Int) {
        notifyItemChanged(position)
    }

    //Вспомогательный класс для обновления списка Incidents
    inner class IncidentDiffUtilCallback(
        private val oldList: List<IncidentInfo>,
        private val newList: List<IncidentInfo>
    ) : DiffUtil.Callback() {

        override fun getOldListSize(): Int = oldList.size

        override fun getNewListSize(): Int = newList.size

        //Если id элементов модели совпадают, то они одинаковы
        override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
            // Cards with equal uuid count as one item, so a changed card is updated in place
            // rather than removed and reinserted.
            return oldList[oldItemPosition].uuid == newList[newItemPosition].uuid
        }

        //Если сами модели совпадают, то они одинаковы
        override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
            val oldItem = oldList[oldItemPosition]
            val newItem = newList[newItemPosition]

            // Relies on IncidentInfo equality, so any differing field rebinds that card.
            return oldItem == newItem
        }
    }
}
