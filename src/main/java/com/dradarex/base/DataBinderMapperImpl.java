/*
 * Turns the root view of an inflated layout into the matching data-binding object for 106 layouts,
 * and also answers the reverse lookups from tag strings and binding-variable ids. getDataBinder
 * first translates an R.layout id through INTERNAL_LAYOUT_ID_LOOKUP into a local number from 1 to
 * 106. It then compares the root view's tag with the one exact string expected for that layout and
 * constructs the matching binding class. Numbers 1 to 50 are handled in getDataBinder's own
 * switch, 51 to 100 in internalGetViewDataBinding0 and 101 to 106 in internalGetViewDataBinding1.
 * getLayoutId maps a tag back to a resource id through InnerLayoutIdLookup, and
 * convertBrIdToString names binding variables through InnerBrLookup. All tables are static, filled
 * once in static initializers and only read afterwards, so a layout is recognised end to end only
 * if its constant, lookup entry, switch case and tag entry agree.
 */
package com.dradarex.base;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dradarex.base.databinding.ActivityAccoutingDetailFilterViewBindingImpl;
import com.dradarex.base.databinding.ActivityAccoutingDetailViewBindingImpl;
import com.dradarex.base.databinding.ActivityAuthBindingImpl;
import com.dradarex.base.databinding.ActivityBusinessSetupBindingImpl;
import com.dradarex.base.databinding.ActivityImagePreviewBindingImpl;
import com.dradarex.base.databinding.ActivityInvoiceViewBindingImpl;
import com.dradarex.base.databinding.ActivityMainBindingImpl;
import com.dradarex.base.databinding.ActivityPinlockBindingImpl;
import com.dradarex.base.databinding.ActivityPreSignupBindingImpl;
import com.dradarex.base.databinding.ActivitySettingsBindingImpl;
import com.dradarex.base.databinding.ActivityTutorialBindingImpl;
import com.dradarex.base.databinding.ActivityWebViewBindingImpl;
import com.dradarex.base.databinding.ErrorDialogBindingImpl;
import com.dradarex.base.databinding.FormSectionFinancialInfoBindingImpl;
import com.dradarex.base.databinding.FormSectionSupplierFinancialInfoBindingImpl;
import com.dradarex.base.databinding.FragmentAccountingBindingImpl;
import com.dradarex.base.databinding.FragmentAccountingExtendedBindingImpl;
import com.dradarex.base.databinding.FragmentAddRemoveStockBindingImpl;
import com.dradarex.base.databinding.FragmentBankAccountBindingImpl;
import com.dradarex.base.databinding.FragmentBankBindingImpl;
import com.dradarex.base.databinding.FragmentBusinessBindingImpl;
import com.dradarex.base.databinding.FragmentBusinessSetupPage1BindingImpl;
import com.dradarex.base.databinding.FragmentBusinessSetupSuccessBindingImpl;
import com.dradarex.base.databinding.FragmentCalculationFragmentBindingImpl;
import com.dradarex.base.databinding.FragmentChangePasswordBindingImpl;
import com.dradarex.base.databinding.FragmentChooseInvoiceBindingImpl;
import com.dradarex.base.databinding.FragmentChoosePurchaseToModifyBindingImpl;
import com.dradarex.base.databinding.FragmentColorPickerBindingImpl;
import com.dradarex.base.databinding.FragmentContactsBookBindingImpl;
import com.dradarex.base.databinding.FragmentCustomCreditnoterefundBindingImpl;
import com.dradarex.base.databinding.FragmentCustomProductBindingImpl;
import com.dradarex.base.databinding.FragmentCustomerCategoryBindingImpl;
import com.dradarex.base.databinding.FragmentCustomizeInvoiceTemplateBindingImpl;
import com.dradarex.base.databinding.FragmentExpenseBindingImpl;
import com.dradarex.base.databinding.FragmentForgotpasswordBindingImpl;
import com.dradarex.base.databinding.FragmentGeneralSettingsBindingImpl;
import com.dradarex.base.databinding.FragmentHomeBindingImpl;
import com.dradarex.base.databinding.FragmentInvoiceDetailsBindingImpl;
import com.dradarex.base.databinding.FragmentInvoicePreviewDetailsBindingImpl;
import com.dradarex.base.databinding.FragmentLoginBindingImpl;
import com.dradarex.base.databinding.FragmentMtdLoginBindingImpl;
import com.dradarex.base.databinding.FragmentMtdOthersBindingImpl;
import com.dradarex.base.databinding.FragmentMtdTaxesListBindingImpl;
import com.dradarex.base.databinding.FragmentMtdVatReportBindingImpl;
import com.dradarex.base.databinding.FragmentNewCreditNoteBindingImpl;
import com.dradarex.base.databinding.FragmentNewCustomerBindingImpl;
import com.dradarex.base.databinding.FragmentNewEstimateBindingImpl;
import com.dradarex.base.databinding.FragmentNewEstimateLineDetailsBindingImpl;
import com.dradarex.base.databinding.FragmentNewPaymentBindingImpl;
import com.dradarex.base.databinding.FragmentNewProductBindingImpl;
import com.dradarex.base.databinding.FragmentNewSaleBindingImpl;
import com.dradarex.base.databinding.FragmentNewServiceBindingImpl;
import com.dradarex.base.databinding.FragmentNewSupplierBindingImpl;
import com.dradarex.base.databinding.FragmentPreSignupDownloadsBindingImpl;
import com.dradarex.base.databinding.FragmentPreSignupPagerBindingImpl;
import com.dradarex.base.databinding.FragmentPreSignupWelcomeBindingImpl;
import com.dradarex.base.databinding.FragmentRegisterEmailBindingImpl;
import com.dradarex.base.databinding.FragmentRegisterPasswordBindingImpl;
import com.dradarex.base.databinding.FragmentSalesBindingImpl;
import com.dradarex.base.databinding.FragmentSalesExpensesSummaryBindingImpl;
import com.dradarex.base.databinding.FragmentSalesFilterBindingImpl;
import com.dradarex.base.databinding.FragmentSetOpeningValuationBindingImpl;
import com.dradarex.base.databinding.FragmentSimpleListBindingImpl;
import com.dradarex.base.databinding.FragmentStandardSchemeBindingImpl;
import com.dradarex.base.databinding.FragmentStartBindingImpl;
import com.dradarex.base.databinding.FragmentStatementsFilterBindingImpl;
import com.dradarex.base.databinding.FragmentStatementsTransactionsBindingImpl;
import com.dradarex.base.databinding.FragmentSubscriptionsBindingImpl;
import com.dradarex.base.databinding.FragmentTabbedListsScreenBindingImpl;
import com.dradarex.base.databinding.FragmentUniversalListBindingImpl;
import com.dradarex.base.databinding.FragmentUserPersonalBindingImpl;
import com.dradarex.base.databinding.FragmentWithToolbarBindingImpl;
import com.dradarex.base.databinding.InputDialogBindingImpl;
import com.dradarex.base.databinding.ItemOnboardingImageBindingImpl;
import com.dradarex.base.databinding.LayoutBusinessBankAccountsSectionBindingImpl;
import com.dradarex.base.databinding.LayoutBusinessSalesSectionBindingImpl;
import com.dradarex.base.databinding.LayoutBusinessSalesTaxesBindingImpl;
import com.dradarex.base.databinding.LayoutCustomProductOtherInfoBindingImpl;
import com.dradarex.base.databinding.LayoutExpenseDetailedInfoBindingImpl;
import com.dradarex.base.databinding.LayoutExpenseGeneralInfoBindingImpl;
import com.dradarex.base.databinding.LayoutExpensePaymentsReceivedBindingImpl;
import com.dradarex.base.databinding.LayoutMultiCurrencyBindingImpl;
import com.dradarex.base.databinding.LayoutNewSaleDetailedInfoBindingImpl;
import com.dradarex.base.databinding.LayoutNewSaleGeneralInfoBindingImpl;
import com.dradarex.base.databinding.LayoutNewSaleOtherInfoBindingImpl;
import com.dradarex.base.databinding.LayoutNewSalePaymentsReceivedBindingImpl;
import com.dradarex.base.databinding.LayoutOverallStockValuesBindingImpl;
import com.dradarex.base.databinding.LayoutProductAndServiceGeneralInfoBindingImpl;
import com.dradarex.base.databinding.LayoutProductPricesBindingImpl;
import com.dradarex.base.databinding.LayoutProductStockActionButtonsBindingImpl;
import com.dradarex.base.databinding.LayoutProductStockBindingImpl;
import com.dradarex.base.databinding.LayoutProductStockPricingLevelsBindingImpl;
import com.dradarex.base.databinding.LayoutRecurrencySectionBindingImpl;
import com.dradarex.base.databinding.LayoutSectionAttachmentsBindingImpl;
import com.dradarex.base.databinding.LayoutSettingsSwitchBindingImpl;
import com.dradarex.base.databinding.ListDialogBindingImpl;
import com.dradarex.base.databinding.PairOfFieldsDialogBindingImpl;
import com.dradarex.base.databinding.PriceInputDialogBindingImpl;
import com.dradarex.base.databinding.QuantityInputDialogBindingImpl;
import com.dradarex.base.databinding.SettingsFragmentWithToolbarBindingImpl;
import com.dradarex.base.databinding.SettingsUserPersonalFragmentWithToolbarBindingImpl;
import com.dradarex.base.databinding.TaxSummaryToolbarBindingImpl;
import com.dradarex.base.databinding.ToolbarLayoutBindingImpl;
import com.dradarex.base.databinding.ToolbarLayoutContentBindingImpl;
import com.dradarex.base.databinding.ViewIncludeTaxBindingImpl;
import com.dradarex.base.databinding.ViewVatReportConfirmationBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local numbers start at 1, not 0, because SparseIntArray.get returns 0 for a key it does not
   * hold and getDataBinder treats any result not above 0 as an unknown layout. A layout given the
   * number 0 could therefore never be bound.
   */
  private static final int LAYOUT_ACTIVITYACCOUTINGDETAILFILTERVIEW = 1;

  /**
   * Each constant appears in two places: as a value stored in INTERNAL_LAYOUT_ID_LOOKUP and as a
   * case label in exactly one switch. Its numeric value also decides which switch that has to be,
   * through the chunk arithmetic in getDataBinder. Two equal values in the same switch would not
   * compile as duplicate labels; equal values in different switches would compile but would
   * collide in the lookup.
   */
  private static final int LAYOUT_ACTIVITYACCOUTINGDETAILVIEW = 2;

  private static final int LAYOUT_ACTIVITYAUTH = 3;

  /**
   * Values carry no meaning beyond being distinct, positive and at most 150. Only the range a
   * value falls in matters: 1 to 50 for the main switch, 51 to 100 for the first helper, 101 to
   * 150 for the second.
   */
  private static final int LAYOUT_ACTIVITYBUSINESSSETUP = 4;

  private static final int LAYOUT_ACTIVITYIMAGEPREVIEW = 5;

  private static final int LAYOUT_ACTIVITYINVOICEVIEW = 6;

  private static final int LAYOUT_ACTIVITYMAIN = 7;

  private static final int LAYOUT_ACTIVITYPINLOCK = 8;

  private static final int LAYOUT_ACTIVITYPRESIGNUP = 9;

  private static final int LAYOUT_ACTIVITYSETTINGS = 10;

  private static final int LAYOUT_ACTIVITYTUTORIAL = 11;

  private static final int LAYOUT_ACTIVITYWEBVIEW = 12;

  /**
   * Dialog layouts share the same flat number space as activity and fragment layouts. At 13 this
   * one is served directly by getDataBinder's own switch and needs no chunk dispatch.
   */
  private static final int LAYOUT_ERRORDIALOG = 13;

  private static final int LAYOUT_FORMSECTIONFINANCIALINFO = 14;

  private static final int LAYOUT_FORMSECTIONSUPPLIERFINANCIALINFO = 15;

  private static final int LAYOUT_FRAGMENTACCOUNTING = 16;

  private static final int LAYOUT_FRAGMENTACCOUNTINGEXTENDED = 17;

  private static final int LAYOUT_FRAGMENTADDREMOVESTOCK = 18;

  /**
   * fragment_bank and fragment_bank_account get separate numbers, separate binding classes and
   * separate tag literals. Matching is by exact value, never by name prefix, so the two cannot be
   * confused.
   */
  private static final int LAYOUT_FRAGMENTBANK = 19;

  private static final int LAYOUT_FRAGMENTBANKACCOUNT = 20;

  private static final int LAYOUT_FRAGMENTBUSINESS = 21;

  private static final int LAYOUT_FRAGMENTBUSINESSSETUPPAGE1 = 22;

  private static final int LAYOUT_FRAGMENTBUSINESSSETUPSUCCESS = 23;

  private static final int LAYOUT_FRAGMENTCALCULATIONFRAGMENT = 24;

  private static final int LAYOUT_FRAGMENTCHANGEPASSWORD = 25;

  private static final int LAYOUT_FRAGMENTCHOOSEINVOICE = 26;

  private static final int LAYOUT_FRAGMENTCHOOSEPURCHASETOMODIFY = 27;

  private static final int LAYOUT_FRAGMENTCOLORPICKER = 28;

  private static final int LAYOUT_FRAGMENTCONTACTSBOOK = 29;

  private static final int LAYOUT_FRAGMENTCUSTOMCREDITNOTEREFUND = 30;

  private static final int LAYOUT_FRAGMENTCUSTOMPRODUCT = 31;

  private static final int LAYOUT_FRAGMENTCUSTOMERCATEGORY = 32;

  private static final int LAYOUT_FRAGMENTCUSTOMIZEINVOICETEMPLATE = 33;

  private static final int LAYOUT_FRAGMENTEXPENSE = 34;

  private static final int LAYOUT_FRAGMENTFORGOTPASSWORD = 35;

  private static final int LAYOUT_FRAGMENTGENERALSETTINGS = 36;

  private static final int LAYOUT_FRAGMENTHOME = 37;

  private static final int LAYOUT_FRAGMENTINVOICEDETAILS = 38;

  private static final int LAYOUT_FRAGMENTINVOICEPREVIEWDETAILS = 39;

  private static final int LAYOUT_FRAGMENTLOGIN = 40;

  private static final int LAYOUT_FRAGMENTMTDLOGIN = 41;

  private static final int LAYOUT_FRAGMENTMTDOTHERS = 42;

  private static final int LAYOUT_FRAGMENTMTDTAXESLIST = 43;

  private static final int LAYOUT_FRAGMENTMTDVATREPORT = 44;

  private static final int LAYOUT_FRAGMENTNEWCREDITNOTE = 45;

  private static final int LAYOUT_FRAGMENTNEWCUSTOMER = 46;

  private static final int LAYOUT_FRAGMENTNEWESTIMATE = 47;

  private static final int LAYOUT_FRAGMENTNEWESTIMATELINEDETAILS = 48;

  private static final int LAYOUT_FRAGMENTNEWPAYMENT = 49;

  /**
   * 50 is the last number handled directly in getDataBinder's switch. If this value were raised
   * above 50 without moving its case, the layout would reach the chunk dispatch, and for 51 to 100
   * that sends it to internalGetViewDataBinding0. That helper has no case for this layout, so
   * getDataBinder would return null.
   */
  private static final int LAYOUT_FRAGMENTNEWPRODUCT = 50;

  /**
   * 51 is the first number outside the main switch. Worked: (51 - 1) / 50 = 1, so getDataBinder
   * forwards it to internalGetViewDataBinding0.
   */
  private static final int LAYOUT_FRAGMENTNEWSALE = 51;

  private static final int LAYOUT_FRAGMENTNEWSERVICE = 52;

  private static final int LAYOUT_FRAGMENTNEWSUPPLIER = 53;

  private static final int LAYOUT_FRAGMENTPRESIGNUPDOWNLOADS = 54;

  private static final int LAYOUT_FRAGMENTPRESIGNUPPAGER = 55;

  private static final int LAYOUT_FRAGMENTPRESIGNUPWELCOME = 56;

  private static final int LAYOUT_FRAGMENTREGISTEREMAIL = 57;

  private static final int LAYOUT_FRAGMENTREGISTERPASSWORD = 58;

  private static final int LAYOUT_FRAGMENTSALES = 59;

  private static final int LAYOUT_FRAGMENTSALESEXPENSESSUMMARY = 60;

  private static final int LAYOUT_FRAGMENTSALESFILTER = 61;

  private static final int LAYOUT_FRAGMENTSETOPENINGVALUATION = 62;

  private static final int LAYOUT_FRAGMENTSIMPLELIST = 63;

  private static final int LAYOUT_FRAGMENTSTANDARDSCHEME = 64;

  private static final int LAYOUT_FRAGMENTSTART = 65;

  private static final int LAYOUT_FRAGMENTSTATEMENTSFILTER = 66;

  private static final int LAYOUT_FRAGMENTSTATEMENTSTRANSACTIONS = 67;

  private static final int LAYOUT_FRAGMENTSUBSCRIPTIONS = 68;

  private static final int LAYOUT_FRAGMENTTABBEDLISTSSCREEN = 69;

  private static final int LAYOUT_FRAGMENTUNIVERSALLIST = 70;

  private static final int LAYOUT_FRAGMENTUSERPERSONAL = 71;

  private static final int LAYOUT_FRAGMENTWITHTOOLBAR = 72;

  private static final int LAYOUT_INPUTDIALOG = 73;

  /**
   * Item layouts are bound the same way as full screens. Worked: 74 gives (74 - 1) / 50 = 1 by
   * integer division, so internalGetViewDataBinding0 builds its binding.
   */
  private static final int LAYOUT_ITEMONBOARDINGIMAGE = 74;

  private static final int LAYOUT_LAYOUTBUSINESSBANKACCOUNTSSECTION = 75;

  private static final int LAYOUT_LAYOUTBUSINESSSALESSECTION = 76;

  private static final int LAYOUT_LAYOUTBUSINESSSALESTAXES = 77;

  private static final int LAYOUT_LAYOUTCUSTOMPRODUCTOTHERINFO = 78;

  private static final int LAYOUT_LAYOUTEXPENSEDETAILEDINFO = 79;

  private static final int LAYOUT_LAYOUTEXPENSEGENERALINFO = 80;

  private static final int LAYOUT_LAYOUTEXPENSEPAYMENTSRECEIVED = 81;

  private static final int LAYOUT_LAYOUTMULTICURRENCY = 82;

  private static final int LAYOUT_LAYOUTNEWSALEDETAILEDINFO = 83;

  private static final int LAYOUT_LAYOUTNEWSALEGENERALINFO = 84;

  private static final int LAYOUT_LAYOUTNEWSALEOTHERINFO = 85;

  private static final int LAYOUT_LAYOUTNEWSALEPAYMENTSRECEIVED = 86;

  private static final int LAYOUT_LAYOUTOVERALLSTOCKVALUES = 87;

  private static final int LAYOUT_LAYOUTPRODUCTANDSERVICEGENERALINFO = 88;

  private static final int LAYOUT_LAYOUTPRODUCTPRICES = 89;

  private static final int LAYOUT_LAYOUTPRODUCTSTOCK = 90;

  private static final int LAYOUT_LAYOUTPRODUCTSTOCKACTIONBUTTONS = 91;

  private static final int LAYOUT_LAYOUTPRODUCTSTOCKPRICINGLEVELS = 92;

  private static final int LAYOUT_LAYOUTRECURRENCYSECTION = 93;

  private static final int LAYOUT_LAYOUTSECTIONATTACHMENTS = 94;

  private static final int LAYOUT_LAYOUTSETTINGSSWITCH = 95;

  private static final int LAYOUT_LISTDIALOG = 96;

  private static final int LAYOUT_PAIROFFIELDSDIALOG = 97;

  private static final int LAYOUT_PRICEINPUTDIALOG = 98;

  private static final int LAYOUT_QUANTITYINPUTDIALOG = 99;

  /**
   * 100 is the top of the first chunk. Worked: (100 - 1) / 50 = 99 / 50 = 1 in integer division,
   * so it still goes to internalGetViewDataBinding0 rather than the second helper.
   */
  private static final int LAYOUT_SETTINGSFRAGMENTWITHTOOLBAR = 100;

  /**
   * 101 is the first number routed to internalGetViewDataBinding1. Worked: (101 - 1) / 50 = 2.
   */
  private static final int LAYOUT_SETTINGSUSERPERSONALFRAGMENTWITHTOOLBAR = 101;

  private static final int LAYOUT_TAXSUMMARYTOOLBAR = 102;

  private static final int LAYOUT_TOOLBARLAYOUT = 103;

  private static final int LAYOUT_TOOLBARLAYOUTCONTENT = 104;

  private static final int LAYOUT_VIEWINCLUDETAX = 105;

  /**
   * Highest number in use, and equal to the 106 capacity given to both INTERNAL_LAYOUT_ID_LOOKUP
   * and InnerLayoutIdLookup. A number of 151 or more would give a chunk index of 3 or more.
   * getDataBinder's chunk switch has no case for that, so such a layout would resolve to null.
   */
  private static final int LAYOUT_VIEWVATREPORTCONFIRMATION = 106;

  /**
   * Keys are R.layout resource ids and values are the local numbers above. The 106 is an initial
   * capacity equal to the number of puts in the static block, so the array is not regrown while it
   * is filled. SparseIntArray stores keys sorted and finds them by binary search, which avoids
   * boxing ints into Integer objects.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(106);

  static {
    // Runs once during class initialisation, before any method of this class can execute, so
    // getDataBinder always sees the complete table. After this block the array is only read.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_accouting_detail_filter_view, LAYOUT_ACTIVITYACCOUTINGDETAILFILTERVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_accouting_detail_view, LAYOUT_ACTIVITYACCOUTINGDETAILVIEW);
    // Trace for a first-chunk layout: R.layout.activity_auth yields 3 here. The case
    // LAYOUT_ACTIVITYAUTH in getDataBinder then builds ActivityAuthBindingImpl directly, with no
    // chunk arithmetic.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_auth, LAYOUT_ACTIVITYAUTH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_business_setup, LAYOUT_ACTIVITYBUSINESSSETUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_image_preview, LAYOUT_ACTIVITYIMAGEPREVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_invoice_view, LAYOUT_ACTIVITYINVOICEVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_pinlock, LAYOUT_ACTIVITYPINLOCK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_pre_signup, LAYOUT_ACTIVITYPRESIGNUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_settings, LAYOUT_ACTIVITYSETTINGS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_tutorial, LAYOUT_ACTIVITYTUTORIAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_web_view, LAYOUT_ACTIVITYWEBVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.error_dialog, LAYOUT_ERRORDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.form_section_financial_info, LAYOUT_FORMSECTIONFINANCIALINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.form_section_supplier_financial_info, LAYOUT_FORMSECTIONSUPPLIERFINANCIALINFO);
    // Put order does not affect lookups, because SparseIntArray keeps its keys ordered by resource
    // id whatever order they arrive in. Only the key-to-value pairing counts.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_accounting, LAYOUT_FRAGMENTACCOUNTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_accounting_extended, LAYOUT_FRAGMENTACCOUNTINGEXTENDED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_add_remove_stock, LAYOUT_FRAGMENTADDREMOVESTOCK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_bank, LAYOUT_FRAGMENTBANK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_bank_account, LAYOUT_FRAGMENTBANKACCOUNT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_business, LAYOUT_FRAGMENTBUSINESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_business_setup_page_1, LAYOUT_FRAGMENTBUSINESSSETUPPAGE1);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_business_setup_success, LAYOUT_FRAGMENTBUSINESSSETUPSUCCESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_calculation_fragment, LAYOUT_FRAGMENTCALCULATIONFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_change_password, LAYOUT_FRAGMENTCHANGEPASSWORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_choose_invoice, LAYOUT_FRAGMENTCHOOSEINVOICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_choose_purchase_to_modify, LAYOUT_FRAGMENTCHOOSEPURCHASETOMODIFY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_color_picker, LAYOUT_FRAGMENTCOLORPICKER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_contacts_book, LAYOUT_FRAGMENTCONTACTSBOOK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_custom_creditnoterefund, LAYOUT_FRAGMENTCUSTOMCREDITNOTEREFUND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_custom_product, LAYOUT_FRAGMENTCUSTOMPRODUCT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_customer_category, LAYOUT_FRAGMENTCUSTOMERCATEGORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_customize_invoice_template, LAYOUT_FRAGMENTCUSTOMIZEINVOICETEMPLATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_expense, LAYOUT_FRAGMENTEXPENSE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_forgotpassword, LAYOUT_FRAGMENTFORGOTPASSWORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_general_settings, LAYOUT_FRAGMENTGENERALSETTINGS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_home, LAYOUT_FRAGMENTHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_invoice_details, LAYOUT_FRAGMENTINVOICEDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_invoice_preview_details, LAYOUT_FRAGMENTINVOICEPREVIEWDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_login, LAYOUT_FRAGMENTLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_mtd_login, LAYOUT_FRAGMENTMTDLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_mtd_others, LAYOUT_FRAGMENTMTDOTHERS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_mtd_taxes_list, LAYOUT_FRAGMENTMTDTAXESLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_mtd_vat_report, LAYOUT_FRAGMENTMTDVATREPORT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_new_credit_note, LAYOUT_FRAGMENTNEWCREDITNOTE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_new_customer, LAYOUT_FRAGMENTNEWCUSTOMER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_new_estimate, LAYOUT_FRAGMENTNEWESTIMATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_new_estimate_line_details, LAYOUT_FRAGMENTNEWESTIMATELINEDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_new_payment, LAYOUT_FRAGMENTNEWPAYMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_new_product, LAYOUT_FRAGMENTNEWPRODUCT);
    // Trace: getDataBinder(component, view, R.layout.fragment_new_sale) reads 51 here and finds no
    // case in its own switch. It computes (51 - 1) / 50 = 1 and calls internalGetViewDataBinding0,
    // whose first case builds FragmentNewSaleBindingImpl.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_new_sale, LAYOUT_FRAGMENTNEWSALE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_new_service, LAYOUT_FRAGMENTNEWSERVICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_new_supplier, LAYOUT_FRAGMENTNEWSUPPLIER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_pre_signup_downloads, LAYOUT_FRAGMENTPRESIGNUPDOWNLOADS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_pre_signup_pager, LAYOUT_FRAGMENTPRESIGNUPPAGER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_pre_signup_welcome, LAYOUT_FRAGMENTPRESIGNUPWELCOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_register_email, LAYOUT_FRAGMENTREGISTEREMAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_register_password, LAYOUT_FRAGMENTREGISTERPASSWORD);
    // fragment_sales maps to 59. For a view tagged "layout/fragment_sales_0" the chain is 59, then
    // (59 - 1) / 50 = 1, then internalGetViewDataBinding0, then FragmentSalesBindingImpl.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_sales, LAYOUT_FRAGMENTSALES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_sales_expenses_summary, LAYOUT_FRAGMENTSALESEXPENSESSUMMARY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_sales_filter, LAYOUT_FRAGMENTSALESFILTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_set_opening_valuation, LAYOUT_FRAGMENTSETOPENINGVALUATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_simple_list, LAYOUT_FRAGMENTSIMPLELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_standard_scheme, LAYOUT_FRAGMENTSTANDARDSCHEME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_start, LAYOUT_FRAGMENTSTART);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_statements_filter, LAYOUT_FRAGMENTSTATEMENTSFILTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_statements_transactions, LAYOUT_FRAGMENTSTATEMENTSTRANSACTIONS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_subscriptions, LAYOUT_FRAGMENTSUBSCRIPTIONS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_tabbed_lists_screen, LAYOUT_FRAGMENTTABBEDLISTSSCREEN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_universal_list, LAYOUT_FRAGMENTUNIVERSALLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_user_personal, LAYOUT_FRAGMENTUSERPERSONAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_with_toolbar, LAYOUT_FRAGMENTWITHTOOLBAR);
    // input_dialog maps to 73, which internalGetViewDataBinding0 handles because 72 / 50 = 1.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.input_dialog, LAYOUT_INPUTDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_onboarding_image, LAYOUT_ITEMONBOARDINGIMAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_business_bank_accounts_section, LAYOUT_LAYOUTBUSINESSBANKACCOUNTSSECTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_business_sales_section, LAYOUT_LAYOUTBUSINESSSALESSECTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_business_sales_taxes, LAYOUT_LAYOUTBUSINESSSALESTAXES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_custom_product_other_info, LAYOUT_LAYOUTCUSTOMPRODUCTOTHERINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_expense_detailed_info, LAYOUT_LAYOUTEXPENSEDETAILEDINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_expense_general_info, LAYOUT_LAYOUTEXPENSEGENERALINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_expense_payments_received, LAYOUT_LAYOUTEXPENSEPAYMENTSRECEIVED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_multi_currency, LAYOUT_LAYOUTMULTICURRENCY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_new_sale_detailed_info, LAYOUT_LAYOUTNEWSALEDETAILEDINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_new_sale_general_info, LAYOUT_LAYOUTNEWSALEGENERALINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_new_sale_other_info, LAYOUT_LAYOUTNEWSALEOTHERINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_new_sale_payments_received, LAYOUT_LAYOUTNEWSALEPAYMENTSRECEIVED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_overall_stock_values, LAYOUT_LAYOUTOVERALLSTOCKVALUES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_product_and_service_general_info, LAYOUT_LAYOUTPRODUCTANDSERVICEGENERALINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_product_prices, LAYOUT_LAYOUTPRODUCTPRICES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_product_stock, LAYOUT_LAYOUTPRODUCTSTOCK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_product_stock_action_buttons, LAYOUT_LAYOUTPRODUCTSTOCKACTIONBUTTONS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_product_stock_pricing_levels, LAYOUT_LAYOUTPRODUCTSTOCKPRICINGLEVELS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_recurrency_section, LAYOUT_LAYOUTRECURRENCYSECTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_section_attachments, LAYOUT_LAYOUTSECTIONATTACHMENTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_settings_switch, LAYOUT_LAYOUTSETTINGSSWITCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_dialog, LAYOUT_LISTDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.pair_of_fields_dialog, LAYOUT_PAIROFFIELDSDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.price_input_dialog, LAYOUT_PRICEINPUTDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.quantity_input_dialog, LAYOUT_QUANTITYINPUTDIALOG);
    // This entry and the next one straddle the chunk boundary: settings_fragment_with_toolbar at
    // 100 goes to internalGetViewDataBinding0, settings_user_personal_fragment_with_toolbar at 101
    // to internalGetViewDataBinding1.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.settings_fragment_with_toolbar, LAYOUT_SETTINGSFRAGMENTWITHTOOLBAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.settings_user_personal_fragment_with_toolbar, LAYOUT_SETTINGSUSERPERSONALFRAGMENTWITHTOOLBAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.tax_summary_toolbar, LAYOUT_TAXSUMMARYTOOLBAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.toolbar_layout, LAYOUT_TOOLBARLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.toolbar_layout_content, LAYOUT_TOOLBARLAYOUTCONTENT);
    // view_include_tax maps to 105. Worked: (105 - 1) / 50 = 104 / 50 = 2, so
    // internalGetViewDataBinding1 constructs ViewIncludeTaxBindingImpl.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_include_tax, LAYOUT_VIEWINCLUDETAX);
    // Consequences of an entry without a case: a layout registered here but given no switch case
    // passes the > 0 and null-tag checks and then returns null. A layout given a case but not
    // registered here gets 0 from get, so its view is never inspected and the result is also null.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_vat_report_confirmation, LAYOUT_VIEWVATREPORTCONFIRMATION);
  }

  /**
   * Builds a new binding object on every call from one root view. It returns null when layoutId is
   * not registered here, throws RuntimeException when the view has no tag, and throws
   * IllegalArgumentException when the tag is not the exact string expected for that layout.
   * component is handed unchanged to the binding constructor.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // The resource id is converted to the local number first. The switches and the chunk
    // arithmetic work only on local numbers, never on R.layout values.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // When this check fails, view is never touched, so an unknown layout id returns null even if
    // view is null. For a known id, a null view throws NullPointerException at getTag.
    if(localizedLayoutId > 0) {
      // The tag is read once and reused both for the equality test and for the exception message,
      // so every branch sees the same value.
      final Object tag = view.getTag();
      // A known layout with no tag is an error, not a null result: the cases below rely on the tag
      // to confirm the view really belongs to the recognised layout, and they have nothing to
      // compare without it.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Every case in this switch either returns or throws, and the cases cover 1 to 50 with no
      // gaps. Control therefore falls past this switch only for numbers 51 and above.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYACCOUTINGDETAILFILTERVIEW: {
          // Comparing as "literal".equals(tag) means a tag of another type, or a String with any
          // other content, simply fails to match and ends in the IllegalArgumentException. No
          // ClassCastException or NullPointerException can arise from the comparison.
          if ("layout/activity_accouting_detail_filter_view_0".equals(tag)) {
            return new ActivityAccoutingDetailFilterViewBindingImpl(component, view);
          }
          // The message names the expected layout and appends the received tag by string
          // concatenation, which uses the tag's toString.
          throw new IllegalArgumentException("The tag for activity_accouting_detail_filter_view is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYACCOUTINGDETAILVIEW: {
          if ("layout/activity_accouting_detail_view_0".equals(tag)) {
            return new ActivityAccoutingDetailViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_accouting_detail_view is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYAUTH: {
          if ("layout/activity_auth_0".equals(tag)) {
            return new ActivityAuthBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_auth is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYBUSINESSSETUP: {
          if ("layout/activity_business_setup_0".equals(tag)) {
            return new ActivityBusinessSetupBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_business_setup is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYIMAGEPREVIEW: {
          if ("layout/activity_image_preview_0".equals(tag)) {
            return new ActivityImagePreviewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_image_preview is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYINVOICEVIEW: {
          if ("layout/activity_invoice_view_0".equals(tag)) {
            return new ActivityInvoiceViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_invoice_view is invalid. Received: " + tag);
        }
        // Example: an activity_main root tagged "layout/activity_main_0" yields
        // ActivityMainBindingImpl. The same root tagged "layout/activity_main_1", or with any
        // other tag, throws here; there is no fallback to another variant.
        case  LAYOUT_ACTIVITYMAIN: {
          if ("layout/activity_main_0".equals(tag)) {
            return new ActivityMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPINLOCK: {
          if ("layout/activity_pinlock_0".equals(tag)) {
            return new ActivityPinlockBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_pinlock is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPRESIGNUP: {
          if ("layout/activity_pre_signup_0".equals(tag)) {
            return new ActivityPreSignupBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_pre_signup is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSETTINGS: {
          if ("layout/activity_settings_0".equals(tag)) {
            return new ActivitySettingsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_settings is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYTUTORIAL: {
          if ("layout/activity_tutorial_0".equals(tag)) {
            return new ActivityTutorialBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_tutorial is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYWEBVIEW: {
          if ("layout/activity_web_view_0".equals(tag)) {
            return new ActivityWebViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_web_view is invalid. Received: " + tag);
        }
        case  LAYOUT_ERRORDIALOG: {
          if ("layout/error_dialog_0".equals(tag)) {
            return new ErrorDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for error_dialog is invalid. Received: " + tag);
        }
        case  LAYOUT_FORMSECTIONFINANCIALINFO: {
          if ("layout/form_section_financial_info_0".equals(tag)) {
            return new FormSectionFinancialInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for form_section_financial_info is invalid. Received: " + tag);
        }
        case  LAYOUT_FORMSECTIONSUPPLIERFINANCIALINFO: {
          if ("layout/form_section_supplier_financial_info_0".equals(tag)) {
            return new FormSectionSupplierFinancialInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for form_section_supplier_financial_info is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTACCOUNTING: {
          if ("layout/fragment_accounting_0".equals(tag)) {
            return new FragmentAccountingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_accounting is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTACCOUNTINGEXTENDED: {
          if ("layout/fragment_accounting_extended_0".equals(tag)) {
            return new FragmentAccountingExtendedBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_accounting_extended is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTADDREMOVESTOCK: {
          if ("layout/fragment_add_remove_stock_0".equals(tag)) {
            return new FragmentAddRemoveStockBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_add_remove_stock is invalid. Received: " + tag);
        }
        // Exact equality stops this case from accepting "layout/fragment_bank_account_0", even
        // though "fragment_bank" is a prefix of that layout's name. The longer tag belongs to the
        // case for 20.
        case  LAYOUT_FRAGMENTBANK: {
          if ("layout/fragment_bank_0".equals(tag)) {
            return new FragmentBankBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_bank is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTBANKACCOUNT: {
          if ("layout/fragment_bank_account_0".equals(tag)) {
            return new FragmentBankAccountBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_bank_account is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTBUSINESS: {
          if ("layout/fragment_business_0".equals(tag)) {
            return new FragmentBusinessBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_business is invalid. Received: " + tag);
        }
        // The expected tag is the layout name followed by "_0", so a name ending in "_1" produces
        // "..._page_1_0". The trailing digits are part of the literal and are never parsed.
        case  LAYOUT_FRAGMENTBUSINESSSETUPPAGE1: {
          if ("layout/fragment_business_setup_page_1_0".equals(tag)) {
            return new FragmentBusinessSetupPage1BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_business_setup_page_1 is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTBUSINESSSETUPSUCCESS: {
          if ("layout/fragment_business_setup_success_0".equals(tag)) {
            return new FragmentBusinessSetupSuccessBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_business_setup_success is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCALCULATIONFRAGMENT: {
          if ("layout/fragment_calculation_fragment_0".equals(tag)) {
            return new FragmentCalculationFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_calculation_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCHANGEPASSWORD: {
          if ("layout/fragment_change_password_0".equals(tag)) {
            return new FragmentChangePasswordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_change_password is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCHOOSEINVOICE: {
          if ("layout/fragment_choose_invoice_0".equals(tag)) {
            return new FragmentChooseInvoiceBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_choose_invoice is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCHOOSEPURCHASETOMODIFY: {
          if ("layout/fragment_choose_purchase_to_modify_0".equals(tag)) {
            return new FragmentChoosePurchaseToModifyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_choose_purchase_to_modify is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCOLORPICKER: {
          if ("layout/fragment_color_picker_0".equals(tag)) {
            return new FragmentColorPickerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_color_picker is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCONTACTSBOOK: {
          if ("layout/fragment_contacts_book_0".equals(tag)) {
            return new FragmentContactsBookBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_contacts_book is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCUSTOMCREDITNOTEREFUND: {
          if ("layout/fragment_custom_creditnoterefund_0".equals(tag)) {
            return new FragmentCustomCreditnoterefundBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_custom_creditnoterefund is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCUSTOMPRODUCT: {
          if ("layout/fragment_custom_product_0".equals(tag)) {
            return new FragmentCustomProductBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_custom_product is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCUSTOMERCATEGORY: {
          if ("layout/fragment_customer_category_0".equals(tag)) {
            return new FragmentCustomerCategoryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_customer_category is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCUSTOMIZEINVOICETEMPLATE: {
          if ("layout/fragment_customize_invoice_template_0".equals(tag)) {
            return new FragmentCustomizeInvoiceTemplateBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_customize_invoice_template is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTEXPENSE: {
          if ("layout/fragment_expense_0".equals(tag)) {
            return new FragmentExpenseBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_expense is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTFORGOTPASSWORD: {
          if ("layout/fragment_forgotpassword_0".equals(tag)) {
            return new FragmentForgotpasswordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_forgotpassword is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTGENERALSETTINGS: {
          if ("layout/fragment_general_settings_0".equals(tag)) {
            return new FragmentGeneralSettingsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_general_settings is invalid. Received: " + tag);
        }
        // fragment_home has number 37, which lies in the first chunk, so its binding is built here
        // without calling either helper.
        case  LAYOUT_FRAGMENTHOME: {
          if ("layout/fragment_home_0".equals(tag)) {
            return new FragmentHomeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_home is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTINVOICEDETAILS: {
          if ("layout/fragment_invoice_details_0".equals(tag)) {
            return new FragmentInvoiceDetailsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_invoice_details is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTINVOICEPREVIEWDETAILS: {
          if ("layout/fragment_invoice_preview_details_0".equals(tag)) {
            return new FragmentInvoicePreviewDetailsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_invoice_preview_details is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTLOGIN: {
          if ("layout/fragment_login_0".equals(tag)) {
            return new FragmentLoginBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_login is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMTDLOGIN: {
          if ("layout/fragment_mtd_login_0".equals(tag)) {
            return new FragmentMtdLoginBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_mtd_login is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMTDOTHERS: {
          if ("layout/fragment_mtd_others_0".equals(tag)) {
            return new FragmentMtdOthersBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_mtd_others is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMTDTAXESLIST: {
          if ("layout/fragment_mtd_taxes_list_0".equals(tag)) {
            return new FragmentMtdTaxesListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_mtd_taxes_list is invalid. Received: " + tag);
        }
        // As in every other case, the layout's own name is written three times: in the tag
        // literal, in the binding class and in the error message. Renaming the layout means
        // changing all three together with the matching InnerLayoutIdLookup key.
        case  LAYOUT_FRAGMENTMTDVATREPORT: {
          if ("layout/fragment_mtd_vat_report_0".equals(tag)) {
            return new FragmentMtdVatReportBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_mtd_vat_report is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTNEWCREDITNOTE: {
          if ("layout/fragment_new_credit_note_0".equals(tag)) {
            return new FragmentNewCreditNoteBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_new_credit_note is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTNEWCUSTOMER: {
          if ("layout/fragment_new_customer_0".equals(tag)) {
            return new FragmentNewCustomerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_new_customer is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTNEWESTIMATE: {
          if ("layout/fragment_new_estimate_0".equals(tag)) {
            return new FragmentNewEstimateBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_new_estimate is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTNEWESTIMATELINEDETAILS: {
          if ("layout/fragment_new_estimate_line_details_0".equals(tag)) {
            return new FragmentNewEstimateLineDetailsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_new_estimate_line_details is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTNEWPAYMENT: {
          if ("layout/fragment_new_payment_0".equals(tag)) {
            return new FragmentNewPaymentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_new_payment is invalid. Received: " + tag);
        }
        // Last case of the first chunk. Without it, number 50 would reach the chunk dispatch,
        // where (50 - 1) / 50 = 0 matches no case, and the method would return null.
        case  LAYOUT_FRAGMENTNEWPRODUCT: {
          if ("layout/fragment_new_product_0".equals(tag)) {
            return new FragmentNewProductBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_new_product is invalid. Received: " + tag);
        }
      }
      // Layouts after the first 50 are resolved in chunks of 50
      int index = (localizedLayoutId - 1) / 50;
      // Index 0 has no case because numbers 1 to 50 have already returned or thrown above. Index 1
      // covers 51 to 100 and index 2 covers 101 to 150, of which only 101 to 106 are in use.
      // Worked: 73 gives 72 / 50 = 1, and 106 gives 105 / 50 = 2.
      switch(index) {
        case 1: {
          // The tag already read and null-checked above is passed down, so the helper does not
          // call getTag again and works on the same value.
          return internalGetViewDataBinding0(component, view, localizedLayoutId, tag);
        }
        case 2: {
          // Numbers 101 to 106 end up here. The helper's result is returned as it is, including
          // its null for a number that has no case.
          return internalGetViewDataBinding1(component, view, localizedLayoutId, tag);
        }
      }
    }
    // Reached for a layout id not in INTERNAL_LAYOUT_ID_LOOKUP, and for a registered number at or
    // above 51 that its chunk helper does not handle, since both helpers also end by returning
    // null.
    return null;
  }

  /**
   * Second stage of getDataBinder for numbers 51 to 100, using the same rule: an exact tag match
   * builds the binding and any other tag throws IllegalArgumentException. Reached through
   * getDataBinder, tag is never null, because the caller throws first. A number outside this
   * helper's cases falls through to the null at the end.
   */
  private final ViewDataBinding internalGetViewDataBinding0(DataBindingComponent component,
      View view, int internalId, Object tag) {
    // internalId is the local number produced by INTERNAL_LAYOUT_ID_LOOKUP, not a resource id, so
    // callers must pass the looked-up value.
    switch(internalId) {
      // Labels run 51, 52, 53 and so on in constant order. Java does not require that order; it
      // requires only that each label appears once.
      case  LAYOUT_FRAGMENTNEWSALE: {
          if ("layout/fragment_new_sale_0".equals(tag)) {
            return new FragmentNewSaleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_new_sale is invalid. Received: " + tag);
        }
      case  LAYOUT_FRAGMENTNEWSERVICE: {
          if ("layout/fragment_new_service_0".equals(tag)) {
            return new FragmentNewServiceBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_new_service is invalid. Received: " + tag);
        }
      case  LAYOUT_FRAGMENTNEWSUPPLIER: {
          if ("layout/fragment_new_supplier_0".equals(tag)) {
            return new FragmentNewSupplierBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_new_supplier is invalid. Received: " + tag);
        }
      case  LAYOUT_FRAGMENTPRESIGNUPDOWNLOADS: {
          if ("layout/fragment_pre_signup_downloads_0".equals(tag)) {
            return new FragmentPreSignupDownloadsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_pre_signup_downloads is invalid. Received: " + tag);
        }
      case  LAYOUT_FRAGMENTPRESIGNUPPAGER: {
          if ("layout/fragment_pre_signup_pager_0".equals(tag)) {
            return new FragmentPreSignupPagerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_pre_signup_pager is invalid. Received: " + tag);
        }
      case  LAYOUT_FRAGMENTPRESIGNUPWELCOME: {
          if ("layout/fragment_pre_signup_welcome_0".equals(tag)) {
            return new FragmentPreSignupWelcomeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_pre_signup_welcome is invalid. Received: " + tag);
        }
      case  LAYOUT_FRAGMENTREGISTEREMAIL: {
          if ("layout/fragment_register_email_0".equals(tag)) {
            return new FragmentRegisterEmailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_register_email is invalid. Received: " + tag);
        }
      case  LAYOUT_FRAGMENTREGISTERPASSWORD: {
          if ("layout/fragment_register_password_0".equals(tag)) {
            return new FragmentRegisterPasswordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_register_password is invalid. Received: " + tag);
        }
      // Trace: R.layout.fragment_sales yields 59, and (59 - 1) / 50 = 1 leads to this helper and
      // this case. With tag "layout/fragment_sales_0" the result is FragmentSalesBindingImpl; with
      // "layout/fragment_sales_filter_0" it throws, because that tag belongs to case 61.
      case  LAYOUT_FRAGMENTSALES: {
          if ("layout/fragment_sales_0".equals(tag)) {
            return new FragmentSalesBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_sales is invalid. Received: " + tag);
        }
      case  LAYOUT_FRAGMENTSALESEXPENSESSUMMARY: {
          if ("layout/fragment_sales_expenses_summary_0".equals(tag)) {
            return new FragmentSalesExpensesSummaryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_sales_expenses_summary is invalid. Received: " + tag);
        }
      case  LAYOUT_FRAGMENTSALESFILTER: {
          if ("layout/fragment_sales_filter_0".equals(tag)) {
            return new FragmentSalesFilterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_sales_filter is invalid. Received: " + tag);
        }
      case  LAYOUT_FRAGMENTSETOPENINGVALUATION: {
          if ("layout/fragment_set_opening_valuation_0".equals(tag)) {
            return new FragmentSetOpeningValuationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_set_opening_valuation is invalid. Received: " + tag);
        }
      case  LAYOUT_FRAGMENTSIMPLELIST: {
          if ("layout/fragment_simple_list_0".equals(tag)) {
            return new FragmentSimpleListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_simple_list is invalid. Received: " + tag);
        }
      case  LAYOUT_FRAGMENTSTANDARDSCHEME: {
          if ("layout/fragment_standard_scheme_0".equals(tag)) {
            return new FragmentStandardSchemeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_standard_scheme is invalid. Received: " + tag);
        }
      case  LAYOUT_FRAGMENTSTART: {
          if ("layout/fragment_start_0".equals(tag)) {
            return new FragmentStartBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_start is invalid. Received: " + tag);
        }
      case  LAYOUT_FRAGMENTSTATEMENTSFILTER: {
          if ("layout/fragment_statements_filter_0".equals(tag)) {
            return new FragmentStatementsFilterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_statements_filter is invalid. Received: " + tag);
        }
      case  LAYOUT_FRAGMENTSTATEMENTSTRANSACTIONS: {
          if ("layout/fragment_statements_transactions_0".equals(tag)) {
            return new FragmentStatementsTransactionsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_statements_transactions is invalid. Received: " + tag);
        }
      case  LAYOUT_FRAGMENTSUBSCRIPTIONS: {
          if ("layout/fragment_subscriptions_0".equals(tag)) {
            return new FragmentSubscriptionsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_subscriptions is invalid. Received: " + tag);
        }
      case  LAYOUT_FRAGMENTTABBEDLISTSSCREEN: {
          if ("layout/fragment_tabbed_lists_screen_0".equals(tag)) {
            return new FragmentTabbedListsScreenBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_tabbed_lists_screen is invalid. Received: " + tag);
        }
      case  LAYOUT_FRAGMENTUNIVERSALLIST: {
          if ("layout/fragment_universal_list_0".equals(tag)) {
            return new FragmentUniversalListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_universal_list is invalid. Received: " + tag);
        }
      case  LAYOUT_FRAGMENTUSERPERSONAL: {
          if ("layout/fragment_user_personal_0".equals(tag)) {
            return new FragmentUserPersonalBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_user_personal is invalid. Received: " + tag);
        }
      case  LAYOUT_FRAGMENTWITHTOOLBAR: {
          if ("layout/fragment_with_toolbar_0".equals(tag)) {
            return new FragmentWithToolbarBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_with_toolbar is invalid. Received: " + tag);
        }
      // input_dialog at 73 is handled here. Any other tag text on an input_dialog root is reported
      // with the received value in the message.
      case  LAYOUT_INPUTDIALOG: {
          if ("layout/input_dialog_0".equals(tag)) {
            return new InputDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for input_dialog is invalid. Received: " + tag);
        }
      case  LAYOUT_ITEMONBOARDINGIMAGE: {
          if ("layout/item_onboarding_image_0".equals(tag)) {
            return new ItemOnboardingImageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_onboarding_image is invalid. Received: " + tag);
        }
      case  LAYOUT_LAYOUTBUSINESSBANKACCOUNTSSECTION: {
          if ("layout/layout_business_bank_accounts_section_0".equals(tag)) {
            return new LayoutBusinessBankAccountsSectionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_business_bank_accounts_section is invalid. Received: " + tag);
        }
      case  LAYOUT_LAYOUTBUSINESSSALESSECTION: {
          if ("layout/layout_business_sales_section_0".equals(tag)) {
            return new LayoutBusinessSalesSectionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_business_sales_section is invalid. Received: " + tag);
        }
      case  LAYOUT_LAYOUTBUSINESSSALESTAXES: {
          if ("layout/layout_business_sales_taxes_0".equals(tag)) {
            return new LayoutBusinessSalesTaxesBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_business_sales_taxes is invalid. Received: " + tag);
        }
      case  LAYOUT_LAYOUTCUSTOMPRODUCTOTHERINFO: {
          if ("layout/layout_custom_product_other_info_0".equals(tag)) {
            return new LayoutCustomProductOtherInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_custom_product_other_info is invalid. Received: " + tag);
        }
      case  LAYOUT_LAYOUTEXPENSEDETAILEDINFO: {
          if ("layout/layout_expense_detailed_info_0".equals(tag)) {
            return new LayoutExpenseDetailedInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_expense_detailed_info is invalid. Received: " + tag);
        }
      case  LAYOUT_LAYOUTEXPENSEGENERALINFO: {
          if ("layout/layout_expense_general_info_0".equals(tag)) {
            return new LayoutExpenseGeneralInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_expense_general_info is invalid. Received: " + tag);
        }
      case  LAYOUT_LAYOUTEXPENSEPAYMENTSRECEIVED: {
          if ("layout/layout_expense_payments_received_0".equals(tag)) {
            return new LayoutExpensePaymentsReceivedBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_expense_payments_received is invalid. Received: " + tag);
        }
      case  LAYOUT_LAYOUTMULTICURRENCY: {
          if ("layout/layout_multi_currency_0".equals(tag)) {
            return new LayoutMultiCurrencyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_multi_currency is invalid. Received: " + tag);
        }
      case  LAYOUT_LAYOUTNEWSALEDETAILEDINFO: {
          if ("layout/layout_new_sale_detailed_info_0".equals(tag)) {
            return new LayoutNewSaleDetailedInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_new_sale_detailed_info is invalid. Received: " + tag);
        }
      case  LAYOUT_LAYOUTNEWSALEGENERALINFO: {
          if ("layout/layout_new_sale_general_info_0".equals(tag)) {
            return new LayoutNewSaleGeneralInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_new_sale_general_info is invalid. Received: " + tag);
        }
      case  LAYOUT_LAYOUTNEWSALEOTHERINFO: {
          if ("layout/layout_new_sale_other_info_0".equals(tag)) {
            return new LayoutNewSaleOtherInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_new_sale_other_info is invalid. Received: " + tag);
        }
      case  LAYOUT_LAYOUTNEWSALEPAYMENTSRECEIVED: {
          if ("layout/layout_new_sale_payments_received_0".equals(tag)) {
            return new LayoutNewSalePaymentsReceivedBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_new_sale_payments_received is invalid. Received: " + tag);
        }
      case  LAYOUT_LAYOUTOVERALLSTOCKVALUES: {
          if ("layout/layout_overall_stock_values_0".equals(tag)) {
            return new LayoutOverallStockValuesBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_overall_stock_values is invalid. Received: " + tag);
        }
      case  LAYOUT_LAYOUTPRODUCTANDSERVICEGENERALINFO: {
          if ("layout/layout_product_and_service_general_info_0".equals(tag)) {
            return new LayoutProductAndServiceGeneralInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_product_and_service_general_info is invalid. Received: " + tag);
        }
      case  LAYOUT_LAYOUTPRODUCTPRICES: {
          if ("layout/layout_product_prices_0".equals(tag)) {
            return new LayoutProductPricesBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_product_prices is invalid. Received: " + tag);
        }
      case  LAYOUT_LAYOUTPRODUCTSTOCK: {
          if ("layout/layout_product_stock_0".equals(tag)) {
            return new LayoutProductStockBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_product_stock is invalid. Received: " + tag);
        }
      case  LAYOUT_LAYOUTPRODUCTSTOCKACTIONBUTTONS: {
          if ("layout/layout_product_stock_action_buttons_0".equals(tag)) {
            return new LayoutProductStockActionButtonsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_product_stock_action_buttons is invalid. Received: " + tag);
        }
      case  LAYOUT_LAYOUTPRODUCTSTOCKPRICINGLEVELS: {
          if ("layout/layout_product_stock_pricing_levels_0".equals(tag)) {
            return new LayoutProductStockPricingLevelsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_product_stock_pricing_levels is invalid. Received: " + tag);
        }
      case  LAYOUT_LAYOUTRECURRENCYSECTION: {
          if ("layout/layout_recurrency_section_0".equals(tag)) {
            return new LayoutRecurrencySectionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_recurrency_section is invalid. Received: " + tag);
        }
      case  LAYOUT_LAYOUTSECTIONATTACHMENTS: {
          if ("layout/layout_section_attachments_0".equals(tag)) {
            return new LayoutSectionAttachmentsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_section_attachments is invalid. Received: " + tag);
        }
      case  LAYOUT_LAYOUTSETTINGSSWITCH: {
          if ("layout/layout_settings_switch_0".equals(tag)) {
            return new LayoutSettingsSwitchBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_settings_switch is invalid. Received: " + tag);
        }
      case  LAYOUT_LISTDIALOG: {
          if ("layout/list_dialog_0".equals(tag)) {
            return new ListDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for list_dialog is invalid. Received: " + tag);
        }
      case  LAYOUT_PAIROFFIELDSDIALOG: {
          if ("layout/pair_of_fields_dialog_0".equals(tag)) {
            return new PairOfFieldsDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for pair_of_fields_dialog is invalid. Received: " + tag);
        }
      case  LAYOUT_PRICEINPUTDIALOG: {
          if ("layout/price_input_dialog_0".equals(tag)) {
            return new PriceInputDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for price_input_dialog is invalid. Received: " + tag);
        }
      case  LAYOUT_QUANTITYINPUTDIALOG: {
          if ("layout/quantity_input_dialog_0".equals(tag)) {
            return new QuantityInputDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for quantity_input_dialog is invalid. Received: " + tag);
        }
      // 100 is the last number this helper can receive: 99 / 50 = 1, while 101 already gives 2 and
      // goes to internalGetViewDataBinding1.
      case  LAYOUT_SETTINGSFRAGMENTWITHTOOLBAR: {
          if ("layout/settings_fragment_with_toolbar_0".equals(tag)) {
            return new SettingsFragmentWithToolbarBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for settings_fragment_with_toolbar is invalid. Received: " + tag);
        }
    }
    // Reached only if getDataBinder passes a number between 51 and 100 that has no case above.
    // getDataBinder returns this null unchanged.
    return null;
  }

  /**
   * Third stage for numbers 101 to 106, with the same tag rule and the same null at the end for a
   * number it does not handle. Chunk index 2 spans up to 150, so a layout numbered 107 to 150
   * would have to be handled here.
   */
  private final ViewDataBinding internalGetViewDataBinding1(DataBindingComponent component,
      View view, int internalId, Object tag) {
    switch(internalId) {
      // Entry point of this chunk: number 101, since (101 - 1) / 50 = 2. A tag for
      // settings_fragment_with_toolbar reaching this case throws rather than being redirected to
      // the case for 100.
      case  LAYOUT_SETTINGSUSERPERSONALFRAGMENTWITHTOOLBAR: {
          if ("layout/settings_user_personal_fragment_with_toolbar_0".equals(tag)) {
            return new SettingsUserPersonalFragmentWithToolbarBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for settings_user_personal_fragment_with_toolbar is invalid. Received: " + tag);
        }
      case  LAYOUT_TAXSUMMARYTOOLBAR: {
          if ("layout/tax_summary_toolbar_0".equals(tag)) {
            return new TaxSummaryToolbarBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for tax_summary_toolbar is invalid. Received: " + tag);
        }
      case  LAYOUT_TOOLBARLAYOUT: {
          if ("layout/toolbar_layout_0".equals(tag)) {
            return new ToolbarLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for toolbar_layout is invalid. Received: " + tag);
        }
      case  LAYOUT_TOOLBARLAYOUTCONTENT: {
          if ("layout/toolbar_layout_content_0".equals(tag)) {
            return new ToolbarLayoutContentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for toolbar_layout_content is invalid. Received: " + tag);
        }
      // Worked: view_include_tax at 105 gives 104 / 50 = 2. A root tagged
      // "layout/view_include_tax_0" becomes ViewIncludeTaxBindingImpl.
      case  LAYOUT_VIEWINCLUDETAX: {
          if ("layout/view_include_tax_0".equals(tag)) {
            return new ViewIncludeTaxBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_include_tax is invalid. Received: " + tag);
        }
      // Highest case in use. Adding a layout with number 107 means adding its case in this switch,
      // because 106 / 50 = 2 also routes 107 here.
      case  LAYOUT_VIEWVATREPORTCONFIRMATION: {
          if ("layout/view_vat_report_confirmation_0".equals(tag)) {
            return new ViewVatReportConfirmationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_vat_report_confirmation is invalid. Received: " + tag);
        }
    }
    // Returned for a number routed here that has no case, and passed back through getDataBinder as
    // null.
    return null;
  }

  /**
   * Takes an array of root views and inspects only views[0]'s tag. It returns null for a null or
   * empty array, for an unregistered layout id, and for a registered one whose first view has a
   * tag. It throws only when a registered layout's first view has no tag. No binding is
   * constructed on any path.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Checked before any indexing, so views[0] below cannot fail with NullPointerException on a
    // null array or ArrayIndexOutOfBoundsException on an empty one. A null element in views[0] is
    // not covered by this test.
    if(views == null || views.length == 0) {
      return null;
    }
    // Same translation as in the single-view overload: an unregistered resource id yields 0 and
    // skips the tag check entirely.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is read. Tags on views[1] and later are never examined.
      final Object tag = views[0].getTag();
      if(tag == null) {
        // Same message and exception type as the single-view overload, so callers see the same
        // failure for a known layout without a tag.
        throw new RuntimeException("view must have a tag");
      }
    }
    // Returned on every path that does not throw.
    return null;
  }

  /**
   * Reverse lookup from a root tag string to its R.layout id, with 0 meaning unknown for both a
   * null tag and an unregistered one. Example: "layout/toolbar_layout_0" returns
   * R.layout.toolbar_layout, while "layout/toolbar_layout_1" or "toolbar_layout" returns 0.
   */
  @Override
  public int getLayoutId(String tag) {
    // Answering null first skips the map and the loading of InnerLayoutIdLookup altogether. No
    // entry is stored under a null key, so the result would be 0 in either case.
    if (tag == null) {
      return 0;
    }
    // The first access to InnerLayoutIdLookup.sKeys is what initialises that nested class. Its 106
    // puts therefore run on the first getLayoutId call with a non-null tag, not when
    // DataBinderMapperImpl itself is loaded.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The null test must come before unboxing, because unboxing a null Integer throws
    // NullPointerException. 0 is used as the not-found value, matching the convention of
    // SparseIntArray.get in getDataBinder.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Maps a binding-variable id to its name through InnerBrLookup. Ids 0 to 3 give "_all",
   * "buttonText", "iconResource" and "vm"; any other id, including negatives, gives null, because
   * SparseArray.get returns null for a key it does not hold. Unlike getLayoutId, there is no
   * substitute value for an unknown id.
   */
  @Override
  public String convertBrIdToString(int localId) {
    // First use of InnerBrLookup, which loads its four entries on demand. The result is returned
    // as it is, null included.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Lists the other mappers alongside this one: the library's base adapters mapper and
   * com.mobile.suppot.databind.DataBinderMapperImpl. Each call builds a new list holding new
   * mapper instances, so a caller may change the returned list without affecting later calls.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 2 matches the two add calls below, so the list never grows while it is filled.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.mobile.suppot.databind.DataBinderMapperImpl());
    return result;
  }

  /**
   * Static holder for binding-variable names keyed by integer id. As a nested class it is
   * initialised only when first touched, which happens in convertBrIdToString.
   */
  private static class InnerBrLookup {
    /**
     * Capacity 4 equals the number of entries put below. SparseArray keeps its keys sorted, so get
     * is a binary search over four ids.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(4);

    static {
      // Id 0 is the "_all" entry. The remaining names follow at 1, 2 and 3 in alphabetical order,
      // so an id outside 0 to 3 has no name.
      sKeys.put(0, "_all");
      sKeys.put(1, "buttonText");
      sKeys.put(2, "iconResource");
      // Highest id stored. Keys are plain ints with no gaps from 0 to 3.
      sKeys.put(3, "vm");
    }
  }

  /**
   * Maps tag strings to R.layout ids, the inverse of pairing each switch's tag literal with its
   * resource id. Only getLayoutId reads it, and being a nested class it is loaded only when
   * getLayoutId first needs it.
   */
  private static class InnerLayoutIdLookup {
    /**
     * HashMap hashes and compares the whole tag string, so a key matches only with identical text,
     * including the "layout/" prefix and the "_0" suffix. 106 entries, one per registered layout.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(106);

    static {
      // Each key here must be character for character the literal tested in the matching switch
      // case. Otherwise getLayoutId would report a layout for a tag that getDataBinder then
      // rejects with IllegalArgumentException, or would fail to report a tag that getDataBinder
      // accepts.
      sKeys.put("layout/activity_accouting_detail_filter_view_0", R.layout.activity_accouting_detail_filter_view);
      sKeys.put("layout/activity_accouting_detail_view_0", R.layout.activity_accouting_detail_view);
      sKeys.put("layout/activity_auth_0", R.layout.activity_auth);
      sKeys.put("layout/activity_business_setup_0", R.layout.activity_business_setup);
      sKeys.put("layout/activity_image_preview_0", R.layout.activity_image_preview);
      sKeys.put("layout/activity_invoice_view_0", R.layout.activity_invoice_view);
      sKeys.put("layout/activity_main_0", R.layout.activity_main);
      sKeys.put("layout/activity_pinlock_0", R.layout.activity_pinlock);
      sKeys.put("layout/activity_pre_signup_0", R.layout.activity_pre_signup);
      sKeys.put("layout/activity_settings_0", R.layout.activity_settings);
      sKeys.put("layout/activity_tutorial_0", R.layout.activity_tutorial);
      sKeys.put("layout/activity_web_view_0", R.layout.activity_web_view);
      sKeys.put("layout/error_dialog_0", R.layout.error_dialog);
      sKeys.put("layout/form_section_financial_info_0", R.layout.form_section_financial_info);
      sKeys.put("layout/form_section_supplier_financial_info_0", R.layout.form_section_supplier_financial_info);
      sKeys.put("layout/fragment_accounting_0", R.layout.fragment_accounting);
      sKeys.put("layout/fragment_accounting_extended_0", R.layout.fragment_accounting_extended);
      sKeys.put("layout/fragment_add_remove_stock_0", R.layout.fragment_add_remove_stock);
      // The keys for fragment_bank and fragment_bank_account differ only after "fragment_bank",
      // and HashMap equality keeps them as two separate entries.
      sKeys.put("layout/fragment_bank_0", R.layout.fragment_bank);
      sKeys.put("layout/fragment_bank_account_0", R.layout.fragment_bank_account);
      sKeys.put("layout/fragment_business_0", R.layout.fragment_business);
      sKeys.put("layout/fragment_business_setup_page_1_0", R.layout.fragment_business_setup_page_1);
      sKeys.put("layout/fragment_business_setup_success_0", R.layout.fragment_business_setup_success);
      sKeys.put("layout/fragment_calculation_fragment_0", R.layout.fragment_calculation_fragment);
      sKeys.put("layout/fragment_change_password_0", R.layout.fragment_change_password);
      sKeys.put("layout/fragment_choose_invoice_0", R.layout.fragment_choose_invoice);
      sKeys.put("layout/fragment_choose_purchase_to_modify_0", R.layout.fragment_choose_purchase_to_modify);
      sKeys.put("layout/fragment_color_picker_0", R.layout.fragment_color_picker);
      sKeys.put("layout/fragment_contacts_book_0", R.layout.fragment_contacts_book);
      sKeys.put("layout/fragment_custom_creditnoterefund_0", R.layout.fragment_custom_creditnoterefund);
      sKeys.put("layout/fragment_custom_product_0", R.layout.fragment_custom_product);
      sKeys.put("layout/fragment_customer_category_0", R.layout.fragment_customer_category);
      sKeys.put("layout/fragment_customize_invoice_template_0", R.layout.fragment_customize_invoice_template);
      sKeys.put("layout/fragment_expense_0", R.layout.fragment_expense);
      sKeys.put("layout/fragment_forgotpassword_0", R.layout.fragment_forgotpassword);
      sKeys.put("layout/fragment_general_settings_0", R.layout.fragment_general_settings);
      sKeys.put("layout/fragment_home_0", R.layout.fragment_home);
      sKeys.put("layout/fragment_invoice_details_0", R.layout.fragment_invoice_details);
      sKeys.put("layout/fragment_invoice_preview_details_0", R.layout.fragment_invoice_preview_details);
      sKeys.put("layout/fragment_login_0", R.layout.fragment_login);
      sKeys.put("layout/fragment_mtd_login_0", R.layout.fragment_mtd_login);
      sKeys.put("layout/fragment_mtd_others_0", R.layout.fragment_mtd_others);
      sKeys.put("layout/fragment_mtd_taxes_list_0", R.layout.fragment_mtd_taxes_list);
      sKeys.put("layout/fragment_mtd_vat_report_0", R.layout.fragment_mtd_vat_report);
      sKeys.put("layout/fragment_new_credit_note_0", R.layout.fragment_new_credit_note);
      sKeys.put("layout/fragment_new_customer_0", R.layout.fragment_new_customer);
      sKeys.put("layout/fragment_new_estimate_0", R.layout.fragment_new_estimate);
      sKeys.put("layout/fragment_new_estimate_line_details_0", R.layout.fragment_new_estimate_line_details);
      sKeys.put("layout/fragment_new_payment_0", R.layout.fragment_new_payment);
      sKeys.put("layout/fragment_new_product_0", R.layout.fragment_new_product);
      // Values here are resource ids, not the local numbers: this entry yields
      // R.layout.fragment_new_sale. Feeding that result to getDataBinder leads back to local
      // number 51.
      sKeys.put("layout/fragment_new_sale_0", R.layout.fragment_new_sale);
      sKeys.put("layout/fragment_new_service_0", R.layout.fragment_new_service);
      sKeys.put("layout/fragment_new_supplier_0", R.layout.fragment_new_supplier);
      sKeys.put("layout/fragment_pre_signup_downloads_0", R.layout.fragment_pre_signup_downloads);
      sKeys.put("layout/fragment_pre_signup_pager_0", R.layout.fragment_pre_signup_pager);
      sKeys.put("layout/fragment_pre_signup_welcome_0", R.layout.fragment_pre_signup_welcome);
      sKeys.put("layout/fragment_register_email_0", R.layout.fragment_register_email);
      sKeys.put("layout/fragment_register_password_0", R.layout.fragment_register_password);
      sKeys.put("layout/fragment_sales_0", R.layout.fragment_sales);
      sKeys.put("layout/fragment_sales_expenses_summary_0", R.layout.fragment_sales_expenses_summary);
      sKeys.put("layout/fragment_sales_filter_0", R.layout.fragment_sales_filter);
      sKeys.put("layout/fragment_set_opening_valuation_0", R.layout.fragment_set_opening_valuation);
      sKeys.put("layout/fragment_simple_list_0", R.layout.fragment_simple_list);
      sKeys.put("layout/fragment_standard_scheme_0", R.layout.fragment_standard_scheme);
      sKeys.put("layout/fragment_start_0", R.layout.fragment_start);
      sKeys.put("layout/fragment_statements_filter_0", R.layout.fragment_statements_filter);
      sKeys.put("layout/fragment_statements_transactions_0", R.layout.fragment_statements_transactions);
      sKeys.put("layout/fragment_subscriptions_0", R.layout.fragment_subscriptions);
      sKeys.put("layout/fragment_tabbed_lists_screen_0", R.layout.fragment_tabbed_lists_screen);
      sKeys.put("layout/fragment_universal_list_0", R.layout.fragment_universal_list);
      sKeys.put("layout/fragment_user_personal_0", R.layout.fragment_user_personal);
      sKeys.put("layout/fragment_with_toolbar_0", R.layout.fragment_with_toolbar);
      // A round trip for one layout: getLayoutId("layout/input_dialog_0") returns
      // R.layout.input_dialog. getDataBinder with that id reaches local number 73 and then
      // internalGetViewDataBinding0, which accepts a view carrying the same tag.
      sKeys.put("layout/input_dialog_0", R.layout.input_dialog);
      sKeys.put("layout/item_onboarding_image_0", R.layout.item_onboarding_image);
      sKeys.put("layout/layout_business_bank_accounts_section_0", R.layout.layout_business_bank_accounts_section);
      sKeys.put("layout/layout_business_sales_section_0", R.layout.layout_business_sales_section);
      sKeys.put("layout/layout_business_sales_taxes_0", R.layout.layout_business_sales_taxes);
      sKeys.put("layout/layout_custom_product_other_info_0", R.layout.layout_custom_product_other_info);
      sKeys.put("layout/layout_expense_detailed_info_0", R.layout.layout_expense_detailed_info);
      sKeys.put("layout/layout_expense_general_info_0", R.layout.layout_expense_general_info);
      sKeys.put("layout/layout_expense_payments_received_0", R.layout.layout_expense_payments_received);
      sKeys.put("layout/layout_multi_currency_0", R.layout.layout_multi_currency);
      sKeys.put("layout/layout_new_sale_detailed_info_0", R.layout.layout_new_sale_detailed_info);
      sKeys.put("layout/layout_new_sale_general_info_0", R.layout.layout_new_sale_general_info);
      sKeys.put("layout/layout_new_sale_other_info_0", R.layout.layout_new_sale_other_info);
      sKeys.put("layout/layout_new_sale_payments_received_0", R.layout.layout_new_sale_payments_received);
      sKeys.put("layout/layout_overall_stock_values_0", R.layout.layout_overall_stock_values);
      sKeys.put("layout/layout_product_and_service_general_info_0", R.layout.layout_product_and_service_general_info);
      sKeys.put("layout/layout_product_prices_0", R.layout.layout_product_prices);
      sKeys.put("layout/layout_product_stock_0", R.layout.layout_product_stock);
      sKeys.put("layout/layout_product_stock_action_buttons_0", R.layout.layout_product_stock_action_buttons);
      sKeys.put("layout/layout_product_stock_pricing_levels_0", R.layout.layout_product_stock_pricing_levels);
      sKeys.put("layout/layout_recurrency_section_0", R.layout.layout_recurrency_section);
      sKeys.put("layout/layout_section_attachments_0", R.layout.layout_section_attachments);
      sKeys.put("layout/layout_settings_switch_0", R.layout.layout_settings_switch);
      sKeys.put("layout/list_dialog_0", R.layout.list_dialog);
      sKeys.put("layout/pair_of_fields_dialog_0", R.layout.pair_of_fields_dialog);
      sKeys.put("layout/price_input_dialog_0", R.layout.price_input_dialog);
      sKeys.put("layout/quantity_input_dialog_0", R.layout.quantity_input_dialog);
      // Entry for local number 100, the last layout served by internalGetViewDataBinding0. Neither
      // this table nor getLayoutId cares about chunks.
      sKeys.put("layout/settings_fragment_with_toolbar_0", R.layout.settings_fragment_with_toolbar);
      sKeys.put("layout/settings_user_personal_fragment_with_toolbar_0", R.layout.settings_user_personal_fragment_with_toolbar);
      sKeys.put("layout/tax_summary_toolbar_0", R.layout.tax_summary_toolbar);
      sKeys.put("layout/toolbar_layout_0", R.layout.toolbar_layout);
      sKeys.put("layout/toolbar_layout_content_0", R.layout.toolbar_layout_content);
      sKeys.put("layout/view_include_tax_0", R.layout.view_include_tax);
      // Last of the 106 entries. A new layout needs a key here as well as its constant, its
      // INTERNAL_LAYOUT_ID_LOOKUP entry and its switch case.
      sKeys.put("layout/view_vat_report_confirmation_0", R.layout.view_vat_report_confirmation);
    }
  }
}
