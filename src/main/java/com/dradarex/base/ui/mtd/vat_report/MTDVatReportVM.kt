/*
 * Backs a three-tab VAT report screen. fetchVatReport loads a report through MTDRepository into
 * vatReport. Four lists derived with map rebuild from vatReport on every emission: aggregated
 * purchase rows, standard purchase rows, scheme box rows, and grouped calculation rows.
 * submitVatReport sends the form boxes of the last loaded report under the stored id, so a
 * successful fetch has to come first. The loading, sending and sent flags are exposed as LiveData
 * for the UI.
 */
package com.dradarex.base.ui.mtd.vat_report

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import com.app.data.MTDRepository
import com.app.data.Result
import com.app.data.entity.mtd.MTDVatReportEntity
import com.app.data.entity.mtd.SendVatReportRequest
import com.app.data.entity.mtd.VatReportFieldEntity
import com.dradarex.base.R
import com.dradarex.base.app.base.Resource
import com.dradarex.base.ui.main.TabbedScreenVM
import com.dradarex.base.ui.mtd.vat_report.adapter.AggregatedPurchaseRow
import com.dradarex.base.ui.mtd.vat_report.adapter.AggregatedPurchasesHeader
import com.dradarex.base.ui.mtd.vat_report.adapter.MTDVatReportTableViewItem
import com.dradarex.base.ui.mtd.vat_report.adapter.StandardPurchaseHeader
import com.dradarex.base.ui.mtd.vat_report.adapter.StandardPurchaseRow
import com.dradarex.base.ui.mtd.vat_report.adapter.StandardSchemeRow
import com.dradarex.base.utils.extensions.currentBusinessDatePattern
import com.dradarex.base.utils.extensions.toDateTime
import com.mobile.support.core.ext.toast
import kotlinx.coroutines.launch
import org.koin.core.component.inject

class MTDVatReportVM : TabbedScreenVM<MTDVatReportScreenTab>() {


	/**
	 * The tabs appear in the order they are added, and the first one, STANDARD_SCHEME, starts out
	 * selected.
	 */
	init {
		screenTabs.add(MTDVatReportScreenTab.STANDARD_SCHEME)
		screenTabs.add(MTDVatReportScreenTab.CALCULATION)
		screenTabs.add(MTDVatReportScreenTab.OTHERS)

		selectedScreenTab.set(screenTabs.first())
	}


	private val mtdRepository: MTDRepository by inject()
	/**
	 * Only fetchVatReport assigns this. Calling submitVatReport before any fetch fails on access
	 * to the uninitialized property.
	 */
	private lateinit var vatReportId: String

	var isVatReportSent = MutableLiveData(false)
	var submitVatReportClickable = MutableLiveData(false)

	val vatReport = MutableLiveData<Resource<MTDVatReportEntity>>()
	val vatReportData = MutableLiveData<MTDVatReportEntity?>()
	val sendingVatReport = MutableLiveData(false)

	/**
	 * The list stays empty when the resource carries no data or no aggregated section.
	 */
	val vatPurchaseAggregated: LiveData<List<MTDVatReportTableViewItem>> =
		vatReport.map { resource ->
			val itemList = mutableListOf<MTDVatReportTableViewItem>()

			resource.data?.vatPurchaseAggregated?.let { vatPurchaseAggregated ->
				itemList.add(AggregatedPurchasesHeader())
				// Only the last field row is marked as bottom, and the total row added after it
				// passes false. With three fields, only index 2 is bottom, and the list holds the
				// header, three rows and the total, five items in all.
				vatPurchaseAggregated.fields.forEachIndexed { i, e ->
					val isBottom = i == vatPurchaseAggregated.fields.size - 1
					itemList.add(
						AggregatedPurchaseRow(
							isBottom,
							e.account,
							e.bf,
							e.exVat,
							e.vat,
							e.cf
						)
					)
				}
				itemList.add(
					AggregatedPurchaseRow(
						false,
						vatPurchaseAggregated.total.account,
						vatPurchaseAggregated.total.bf,
						vatPurchaseAggregated.total.exVat,
						vatPurchaseAggregated.total.vat,
						vatPurchaseAggregated.total.cf
					)
				)
			}

			return@map itemList
		}

	val vatPurchaseStandard: LiveData<List<MTDVatReportTableViewItem>> = vatReport.map { resource ->
		val itemList = mutableListOf<MTDVatReportTableViewItem>()

		resource.data?.vatPurchaseStandard?.let { vatPurchaseStandard ->
			itemList.add(StandardPurchaseHeader())
			// This follows the same layout as the aggregated list: a header, the field rows with
			// only the last one marked bottom, and then a total row.
			vatPurchaseStandard.fields.forEachIndexed() { i, e ->
				val isBottom = i == vatPurchaseStandard.fields.size - 1
				itemList.add(
					StandardPurchaseRow(
						isBottom,
						e.exVat,
						e.vat,
						e.percent,
						e.account
					)
				)
			}
			itemList.add(
				StandardPurchaseRow(
					false,
					vatPurchaseStandard.total.exVat,
					vatPurchaseStandard.total.vat,
					vatPurchaseStandard.total.percent,
					vatPurchaseStandard.total.account
				)
			)
		}

		return@map itemList
	}

	val standardScheme = vatReport.map { resource ->
		val standardSchemeData = mutableListOf<StandardSchemeRow>()

		resource.data?.let { vatReportEntity ->
			vatReportEntity.form?.forEach { formData ->
				standardSchemeData.add(
					StandardSchemeRow(
						true,
						displayNumber = true,
						number = "%02d".format(formData.boxNumber),
						name = formData.boxDescription,
						value = formData.boxValue
					)
				)
			}
		}

		return@map standardSchemeData
	}

	/**
	 * Each calculation becomes its own group of rows: its sub-calculation rows followed by a
	 * result row.
	 */
	val calculations = vatReport.map { resource ->
		val data = mutableListOf<List<StandardSchemeRow>>()

		resource.data?.calculations?.let { calculations ->
			calculations.forEach { calculation ->
				val subData = mutableListOf<StandardSchemeRow>()

				// Only the first sub row shows the box number, and only the last sub row gets the
				// first flag. With two sub-calculations, row 0 is (false, true) and row 1 is
				// (true, false). The result row after them is (false, false).
				calculation.calculations.forEachIndexed { i, subCalculation ->
					subData.add(
						StandardSchemeRow(
							i == calculation.calculations.size - 1,
							i == 0,
							calculation.boxNumber.toString(),
							subCalculation.extra,
							subCalculation.name,
							subCalculation.value
						)
					)
				}

				subData.add(
					StandardSchemeRow(
						false,
						displayNumber = false,
						number = calculation.boxNumber.toString(),
						name = calculation.resultName,
						value = calculation.resultValue
					)
				)

				data.add(subData)
			}
		}

		return@map data
	}

	fun fetchVatReport(forceRefresh: Boolean, id: String) {
		// The id is stored before the request runs, so a later submit uses the most recently
		// requested id even if this fetch fails.
		this.vatReportId = id

		uiScope.launch {
			vatReport.value = Resource.Loading()

			val result = mtdRepository.fetchVatReport(currentBusinessId, forceRefresh, id)
			if (result is Result.Ok) {
				submitVatReportClickable.value = true
				vatReport.value = Resource.Success(result.value)
				vatReportData.value = result.value

				// Start and end are parsed and then formatted again with the business date pattern
				// to build the "start - end" title.
				val start = result.value.start.toDateTime(currentBusinessDatePattern)?.toString(
					currentBusinessDatePattern
				)
				val end = result.value.end.toDateTime(currentBusinessDatePattern)?.toString(
					currentBusinessDatePattern
				)
				title.value = "$start - $end"
			}
			if (result is Result.ErrorResult) {
				submitVatReportClickable.value = false
				// The error resource carries no message, and reporting is left to defaultOnError.
				// Submitting is disabled after a failed load.
				vatReport.value = Resource.Error(null)
				defaultOnError(result)
			}
		}
	}

	fun submitVatReport() {
		uiScope.launch {
			sendingVatReport.value = true

			// This needs vatReport to hold loaded data. Only each box's number and value are sent.
			val form = vatReport.value!!.data!!.form.map { VatReportFieldEntity(it.boxNumber, it.boxValue) }
			val data = SendVatReportRequest(vatReportId, form)

			val result = mtdRepository.submitVatReport(currentBusinessId, data)
			if (result is Result.Ok) {
				toast(getString(R.string.vat_report_sent))
				isVatReportSent.value = true
			}
			if (result is Result.ErrorResult) {
				isVatReportSent.value = false
				defaultOnError(result)
			}

			// The sending flag is cleared after both success and error.
			sendingVatReport.value = false
		}
	}

}
