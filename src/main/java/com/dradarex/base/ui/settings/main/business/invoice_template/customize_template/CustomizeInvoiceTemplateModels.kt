/*
 * Converts invoice template data between the stored entity types and this screen's view models.
 * Entity-to-view lifts the nested business template's colors and template id up beside the label
 * texts. View-to-entity rebuilds that nested object, so a view read from an entity and written
 * back keeps the same labels, colors and id. The config conversion turns each single-config entry
 * into a view that holds only colors and an id.
 */
package com.dradarex.base.ui.settings.main.business.invoice_template.customize_template

import com.app.data.entity.business.BusinessTemplate
import com.app.data.entity.business.InvoiceTemplateEntity
import com.app.data.entity.business.InvoiceTemplateSingleConfigEntity
import com.app.data.entity.business.InvoiceTemplatesConfigEntity

internal fun InvoiceTemplateEntity.toInvoiceTemplateView(): InvoiceTemplateView {
    // The view's templateId is taken from the business template's template field.
    return InvoiceTemplateView(invoiceLabel = this.invoiceLabel, estimateLabel = this.estimateLabel, invoiceNumberLabel = this.invoiceNumberLabel, estimateNumberLabel = this.estimateNumberLabel, invoiceDateLabel = this.invoiceDateLabel, estimateDateLabel = this.estimateDateLabel, invoiceTotalLabel = this.invoiceTotalLabel, estimateTotalLabel = this.estimateTotalLabel, referenceLabel = this.referenceLabel, mainColor = this.businessTemplate?.mainColor, secondaryColor = this.businessTemplate.secondaryColor, templateId = this.businessTemplate.template)
}

internal fun InvoiceTemplatesConfigEntity.toInvoiceTemplatesConfigViews(): ArrayList<InvoiceTemplateConfigView> {
    // Maps each entry in order and copies the result into a new ArrayList; an empty config list
    // gives an empty ArrayList.
    return ArrayList(this.invoiceTemplates.map { it: InvoiceTemplateSingleConfigEntity -> InvoiceTemplateConfigView(mainColor = it.mainColor, secondaryColor = it.secondaryColor, templateId = it.template) })
}

internal fun InvoiceTemplateView.toInvoiceTemplateEntity(): InvoiceTemplateEntity {
    // Only the two colors and the template id go into BusinessTemplate; the label texts stay on
    // the outer entity.
    val businessTemplage = BusinessTemplate(mainColor = this.mainColor, secondaryColor = this.secondaryColor, template = this.templateId)
    return InvoiceTemplateEntity(businessTemplate = businessTemplage, invoiceLabel = this.invoiceLabel, estimateLabel = this.estimateLabel, invoiceNumberLabel = this.invoiceNumberLabel, estimateNumberLabel = this.estimateNumberLabel, invoiceDateLabel = this.invoiceDateLabel, estimateDateLabel = this.estimateDateLabel, invoiceTotalLabel = this.invoiceTotalLabel, estimateTotalLabel = this.estimateTotalLabel, referenceLabel = this.referenceLabel)
}
