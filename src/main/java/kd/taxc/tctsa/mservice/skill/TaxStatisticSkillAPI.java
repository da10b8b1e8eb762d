/*
 * Builds the data for one statistics skill. When the context's skill number matches, pullData
 * fixes the period as the previous calendar month and builds one map per TaxStatisticSkillEnum
 * entry. getValueByNumber turns each entry's number into a TaxStatisticService query, sums the
 * amount field and formats the total as text. Any other skill number returns the context's result
 * object unchanged.
 */
package kd.taxc.tctsa.mservice.skill;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import kd.bos.dataentity.entity.DynamicObjectCollection;
import kd.bos.dataentity.resource.ResManager;
import kd.bos.ext.fi.fatvs.skilldata.ISkillRunnable;
import kd.bos.ext.fi.fatvs.skilldata.SkillRunContext;
import kd.bos.ext.fi.fatvs.skilldata.SkillRunResult;
import kd.taxc.tctsa.business.service.TaxStatisticService;
import kd.taxc.tctsa.common.enums.TaxStatisticSkillEnum;
import kd.taxc.tctsa.common.util.DateUtils;

/**
 * 统计分析报告技能接口
 */
public class TaxStatisticSkillAPI implements ISkillRunnable {

    private static final String SKILL_NUMBER = "tjfxjqr";

    /**
     * 本期应补（退）税额字段
     */
    private static final String AMOUNT_FIELD = "bqybtse";

    @Override
    public SkillRunResult pullData(SkillRunContext skillRunContext) {
        SkillRunResult skillResult = skillRunContext.getSkillResult();
        String skillNum = skillRunContext.getSkillNum();
        //统计开始时间
        Date minDate = skillRunContext.getStartTime();
        //统计结束时间
        Date maxDate = skillRunContext.getEndTime();

        if (SKILL_NUMBER.equalsIgnoreCase(skillNum)) {
            List<Map<String, String>> list = new ArrayList<>(3);
            Date now = new Date();
            // Going back one month and taking that month's first and last days covers the whole
            // previous month: a run on any day of March covers all of February. The context's
            // start and end times are not used for this.
            Date date = DateUtils.addMonth(now, -1);
            //开始日期
            Date startDate = DateUtils.getFirstDateOfMonth(date);
            //结束日期
            Date endDate = DateUtils.getLastDateOfMonth(date);
            // Each map has four string keys (number, name, valueType, value) and follows the
            // enum's declaration order.
            for (TaxStatisticSkillEnum itemEnum : TaxStatisticSkillEnum.values()) {
                String number = itemEnum.getNumber();
                String value = getValueByNumber(number,startDate,endDate);
                Map<String,String> paramMap = new HashMap<>(8);
                paramMap.put("number",number);
                paramMap.put("name",itemEnum.getName());
                paramMap.put("valueType",itemEnum.getValueType());
                paramMap.put("value",value);
                list.add(paramMap);
            }
            //处理总数量
            int totalCount = 0;
            skillResult.setData(list);
            // The result is dated with the context's start time, not with the month that was
            // queried.
            skillResult.setDate(skillRunContext.getStartTime());
            skillResult.setSkillNum(skillNum);
            skillResult.setFailCount(0);
            skillResult.setTotalCount(totalCount);
        }
        return skillResult;
    }

    /**
     * Only nsze, zzsnsze and qysdsnsze run a query; any other number leaves colls null and gives a
     * zero total.
     */
    private String getValueByNumber(String number, Date startTime,Date endTime) {
        StringBuilder valueBuilder = new StringBuilder();
        BigDecimal taxAmount = BigDecimal.ZERO;
        DynamicObjectCollection colls = null;
        switch (number) {
            //上期税费总额
            case "nsze":
                // No filter lists are passed here, while the next two cases pass tax-type id 1, or
                // id 3 with the code qysdsjb.
                colls = TaxStatisticService.getTaxAmount(startTime, endTime, null,null);
                break;
            //增值税总额
            case "zzsnsze":
                colls = TaxStatisticService.getTaxAmount(startTime, endTime, Collections.singletonList(1L),null);
                break;
            //企业所得税总额
            case "qysdsnsze":
                colls = TaxStatisticService.getTaxAmount(startTime, endTime, Collections.singletonList(3L),Collections.singletonList("qysdsjb"));
                break;
            default:
                break;
        }
        if (Objects.nonNull(colls) && colls.size()>0) {
            taxAmount = colls.stream()
                    .map(s -> s.getBigDecimal(AMOUNT_FIELD))
                    .reduce(BigDecimal.ZERO, BigDecimal::add);
        }
        // Rounds half up to two decimals: rows of 100.125 and 20.3 sum to 120.425, printed as
        // 120.43. The localized label " 万元" is then appended.
        valueBuilder.append(taxAmount.setScale(2,BigDecimal.ROUND_HALF_UP).toString());
        valueBuilder.append(ResManager.loadKDString(" 万元", "TaxStatisticSkillAPI_1", "taxc-tctsa-mservice", new Object[0]));
        return valueBuilder.toString();
    }
}
