/*
 * Holds an int code plus a list of nested entries, each a flat record of many double, int and
 * String fields. Values enter through the no-argument constructor and the setters, which store
 * them as given with no checks or conversion, and leave through the getters and toString.
 * DeviceHistory01.toString prints the list, and a standard List's toString calls each entry's
 * toString in turn, so one call renders the whole object. Instances share no state and no call
 * order is required, but each field keeps its Java default until its setter runs.
 */
package com.valnovik.device.bean;

import java.util.List;

public class DeviceHistory01 {
    /**
     * An unset code reads as 0, the int default, so it cannot be told apart from a code of 0 that
     * was set on purpose; nothing here limits which values are allowed.
     */
    private int code;
    /**
     * Inside this file the simple name ListBean means the nested class below, not the top-level
     * com.valnovik.device.bean.ListBean in the same package, because the member type shadows it. Code
     * elsewhere must write DeviceHistory01.ListBean to reach these entries.
     */
    private List<ListBean> list;

    /**
     * A null list prints as list=null and an empty one as list=[]; with two entries it prints
     * list=[ListBean{...}, ListBean{...}], each entry spelled out in full, so the text grows with
     * every entry and every field.
     */
    @Override
    public String toString() {
        return "DeviceHistory01{" +
                "code=" + code +
                ", list=" + list +
                '}';
    }

    public int getCode() {
        return code;
    }

    /**
     * Stores any int unchanged, including negatives; nothing is validated or derived from it.
     */
    public void setCode(int code) {
        this.code = code;
    }

    /**
     * Returns the very list that setList stored, not a copy, so adding or removing entries through
     * the result changes this bean; it is null until setList is called.
     */
    public List<ListBean> getList() {
        return list;
    }

    /**
     * Keeps the caller's reference as is, so later changes the caller makes to that list show up
     * here; null is accepted and makes getList return null again.
     */
    public void setList(List<ListBean> list) {
        this.list = list;
    }


    /**
     * Being static, an entry holds no hidden link to a DeviceHistory01 and can be created on its
     * own with new DeviceHistory01.ListBean(). It overrides toString but not equals or hashCode,
     * so two entries with identical values are still unequal under equals, and List.contains or
     * indexOf match only the same object.
     */
    public static class ListBean {

        /**
         * Like every primitive field below, status starts at 0, so an entry whose setter never ran
         * shows status=0 rather than an absent value.
         */
        private int status;
        /**
         * Kept as raw text: this class does no parsing, format check or time zone handling, and
         * the value stays null until setSave_time runs.
         */
        private String save_time;
        /**
         * The pv1 to pv3 fields are grouped by quantity, three voltages, then three currents, then
         * three powers, while pv4 to pv10 further down are grouped by number as voltage, current,
         * power for each; adding pv11 would need its own three fields, getters, setters and
         * toString entries, since nothing generates them.
         */
        private double voltage_pv1;
        private double voltage_pv2;
        private double voltage_pv3;
        private double current_pv1;
        private double current_pv2;
        private double current_pv3;
        /**
         * Power is stored as given, not derived: with voltage_pv1 at 300.0 and current_pv1 at 8.0,
         * power_pv1 holds whatever was set, not necessarily 2400.0, and no check compares them.
         */
        private double power_pv1;
        private double power_pv2;
        private double power_pv3;
        /**
         * voltage_pbus and voltage_nbus are stored independently; the class neither sums them nor
         * derives either from the pv voltages, so each must be set on its own.
         */
        private double voltage_pbus;
        private double voltage_nbus;
        /**
         * voltage_rs, voltage_st and voltage_tr, like the frequency and current_r, current_s,
         * current_t triples after them, are separate doubles rather than an array, so code that
         * loops over them has to name each one.
         */
        private double voltage_rs;
        private double voltage_st;
        private double voltage_tr;
        private double frequency_rs;
        private double frequency_st;
        private double frequency_tr;
        private double current_r;
        private double current_s;
        private double current_t;
        private double power_inter;
        /**
         * radiator_temp and module_temp are plain doubles with no unit conversion or limits in
         * this class; a value of -40.0 or 150.0 is kept exactly.
         */
        private double radiator_temp;
        private double module_temp;
        /**
         * The alarm and error codes, here and in arm_alarm_code and arm_error_code, are Strings,
         * so a value such as "0012" keeps its leading zeros, which an int field would drop, and
         * each is null until set.
         */
        private String dsp_alarm_code;
        private String dsp_error_code;
        /**
         * inverter_type, device_model and the other int fields print without a decimal point, e.g.
         * 3, while the double fields print 3 as 3.0.
         */
        private int inverter_type;
        private int device_model;
        /**
         * JavaBeans introspection lowers only the first letter of the name after get or set here,
         * so getFan_A yields the property fan_A, matching the field, and likewise fan_B and fan_C.
         */
        private double fan_A;
        private double fan_B;
        private double fan_C;
        private String arm_alarm_code;
        private String arm_error_code;
        private int input_type;
        private int generation_standard;
        /**
         * Double.toString switches to scientific notation from 10^7 upward, so a total_generation
         * of 12345678.0 prints in toString as 1.2345678E7, while 9999999.0 still prints as
         * 9999999.0.
         */
        private double total_generation;
        private double year_generation;
        private double day_generation;
        /**
         * delay_time is a double like the fields around it, so a fractional value such as 1.5
         * keeps its fraction; the class ties it to no other field.
         */
        private double voltage_open;
        private double delay_time;
        /**
         * voltage_lower and voltage_ceiling, like power_lower and power_ceiling, are not checked
         * against each other: setting voltage_lower to 260.0 and voltage_ceiling to 200.0 is
         * accepted as is.
         */
        private double voltage_lower;
        private double voltage_ceiling;
        private double power_lower;
        private double power_ceiling;
        /**
         * react_set and reactive_set are separate fields with separate accessors; writing one
         * leaves the other unchanged.
         */
        private double react_set;
        private double active_set;
        private double reactive_set;
        private int reactive_type;
        /**
         * power_apparent, power_reactive and power_factors are each stored as set; power_factors
         * is not computed from the other two, so a record may hold 1000.0, 0.0 and any factor at
         * once.
         */
        private double power_apparent;
        private double power_reactive;
        private double power_factors;
        private double current_impedance;
        /**
         * over_power is an int while over_power_set is a double, so they print differently, e.g.
         * over_power=1 next to over_power_set=1.0.
         */
        private int over_power;
        private double over_power_set;
        /**
         * The qv values are independent doubles: no percentage is computed here or held to 0 to
         * 100, so 150.0 or -5.0 is stored as given.
         */
        private double qv_high_set;
        private double qv_high_percentage;
        private double qv_lower_set;
        private double qv_lower_percentage;
        /**
         * weak_generation and month_generation are declared apart from total, year and day
         * generation, so they also appear later in the toString output, which follows declaration
         * order.
         */
        private double weak_generation;
        private double month_generation;
        /**
         * inverter_id is a String, unlike the int inverter_make beside it, so an identifier keeps
         * any leading zeros or letters and is null until set.
         */
        private String inverter_id;
        private double inverter_power;
        private int inverter_make;
        private int dred_make;
        /**
         * From pv4 on, each number declares voltage, current and power together; the three values
         * share no link in code, so setting one leaves the others at 0.0.
         */
        private double voltage_pv4;
        private double current_pv4;
        private double power_pv4;
        private double voltage_pv5;
        private double current_pv5;
        private double power_pv5;
        private double voltage_pv6;
        private double current_pv6;
        private double power_pv6;
        private double voltage_pv7;
        private double current_pv7;
        private double power_pv7;
        private double voltage_pv8;
        private double current_pv8;
        private double power_pv8;
        private double voltage_pv9;
        private double current_pv9;
        private double power_pv9;
        private double voltage_pv10;
        private double current_pv10;
        private double power_pv10;

        public int getStatus() {
            return status;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public String getSave_time() {
            return save_time;
        }

        /**
         * getSave_time and setSave_time form a JavaBeans property named save_time, the same as the
         * field; renaming either method changes the property name that name-based tools see.
         */
        public void setSave_time(String save_time) {
            this.save_time = save_time;
        }

        public double getVoltage_pv1() {
            return voltage_pv1;
        }

        /**
         * Like every setter in this class, it stores the argument without a range check, so
         * negatives, NaN and infinities are kept and toString prints them as -1.0, NaN or
         * Infinity.
         */
        public void setVoltage_pv1(double voltage_pv1) {
            this.voltage_pv1 = voltage_pv1;
        }

        public double getVoltage_pv2() {
            return voltage_pv2;
        }

        public void setVoltage_pv2(double voltage_pv2) {
            this.voltage_pv2 = voltage_pv2;
        }

        public double getVoltage_pv3() {
            return voltage_pv3;
        }

        public void setVoltage_pv3(double voltage_pv3) {
            this.voltage_pv3 = voltage_pv3;
        }

        public double getCurrent_pv1() {
            return current_pv1;
        }

        public void setCurrent_pv1(double current_pv1) {
            this.current_pv1 = current_pv1;
        }

        public double getCurrent_pv2() {
            return current_pv2;
        }

        public void setCurrent_pv2(double current_pv2) {
            this.current_pv2 = current_pv2;
        }

        public double getCurrent_pv3() {
            return current_pv3;
        }

        public void setCurrent_pv3(double current_pv3) {
            this.current_pv3 = current_pv3;
        }

        public double getPower_pv1() {
            return power_pv1;
        }

        public void setPower_pv1(double power_pv1) {
            this.power_pv1 = power_pv1;
        }

        public double getPower_pv2() {
            return power_pv2;
        }

        public void setPower_pv2(double power_pv2) {
            this.power_pv2 = power_pv2;
        }

        public double getPower_pv3() {
            return power_pv3;
        }

        public void setPower_pv3(double power_pv3) {
            this.power_pv3 = power_pv3;
        }

        public double getVoltage_pbus() {
            return voltage_pbus;
        }

        public void setVoltage_pbus(double voltage_pbus) {
            this.voltage_pbus = voltage_pbus;
        }

        public double getVoltage_nbus() {
            return voltage_nbus;
        }

        public void setVoltage_nbus(double voltage_nbus) {
            this.voltage_nbus = voltage_nbus;
        }

        public double getVoltage_rs() {
            return voltage_rs;
        }

        public void setVoltage_rs(double voltage_rs) {
            this.voltage_rs = voltage_rs;
        }

        public double getVoltage_st() {
            return voltage_st;
        }

        public void setVoltage_st(double voltage_st) {
            this.voltage_st = voltage_st;
        }

        public double getVoltage_tr() {
            return voltage_tr;
        }

        public void setVoltage_tr(double voltage_tr) {
            this.voltage_tr = voltage_tr;
        }

        public double getFrequency_rs() {
            return frequency_rs;
        }

        public void setFrequency_rs(double frequency_rs) {
            this.frequency_rs = frequency_rs;
        }

        public double getFrequency_st() {
            return frequency_st;
        }

        public void setFrequency_st(double frequency_st) {
            this.frequency_st = frequency_st;
        }

        public double getFrequency_tr() {
            return frequency_tr;
        }

        public void setFrequency_tr(double frequency_tr) {
            this.frequency_tr = frequency_tr;
        }

        public double getCurrent_r() {
            return current_r;
        }

        public void setCurrent_r(double current_r) {
            this.current_r = current_r;
        }

        public double getCurrent_s() {
            return current_s;
        }

        public void setCurrent_s(double current_s) {
            this.current_s = current_s;
        }

        public double getCurrent_t() {
            return current_t;
        }

        public void setCurrent_t(double current_t) {
            this.current_t = current_t;
        }

        public double getPower_inter() {
            return power_inter;
        }

        public void setPower_inter(double power_inter) {
            this.power_inter = power_inter;
        }

        public double getRadiator_temp() {
            return radiator_temp;
        }

        public void setRadiator_temp(double radiator_temp) {
            this.radiator_temp = radiator_temp;
        }

        public double getModule_temp() {
            return module_temp;
        }

        public void setModule_temp(double module_temp) {
            this.module_temp = module_temp;
        }

        /**
         * Returns null when no code was set, so a caller must check for null or call equals on a
         * constant first, since calling a method on a null result throws NullPointerException.
         */
        public String getDsp_alarm_code() {
            return dsp_alarm_code;
        }

        public void setDsp_alarm_code(String dsp_alarm_code) {
            this.dsp_alarm_code = dsp_alarm_code;
        }

        public String getDsp_error_code() {
            return dsp_error_code;
        }

        public void setDsp_error_code(String dsp_error_code) {
            this.dsp_error_code = dsp_error_code;
        }

        public int getInverter_type() {
            return inverter_type;
        }

        public void setInverter_type(int inverter_type) {
            this.inverter_type = inverter_type;
        }

        public int getDevice_model() {
            return device_model;
        }

        public void setDevice_model(int device_model) {
            this.device_model = device_model;
        }

        public double getFan_A() {
            return fan_A;
        }

        public void setFan_A(double fan_A) {
            this.fan_A = fan_A;
        }

        public double getFan_B() {
            return fan_B;
        }

        public void setFan_B(double fan_B) {
            this.fan_B = fan_B;
        }

        public double getFan_C() {
            return fan_C;
        }

        public void setFan_C(double fan_C) {
            this.fan_C = fan_C;
        }

        public String getArm_alarm_code() {
            return arm_alarm_code;
        }

        public void setArm_alarm_code(String arm_alarm_code) {
            this.arm_alarm_code = arm_alarm_code;
        }

        public String getArm_error_code() {
            return arm_error_code;
        }

        public void setArm_error_code(String arm_error_code) {
            this.arm_error_code = arm_error_code;
        }

        public int getInput_type() {
            return input_type;
        }

        public void setInput_type(int input_type) {
            this.input_type = input_type;
        }

        public int getGeneration_standard() {
            return generation_standard;
        }

        public void setGeneration_standard(int generation_standard) {
            this.generation_standard = generation_standard;
        }

        /**
         * Returns the stored double unrounded; a value set as 0.1 + 0.2 reads back and prints as
         * 0.30000000000000004, so rounding for display is left to callers.
         */
        public double getTotal_generation() {
            return total_generation;
        }

        public void setTotal_generation(double total_generation) {
            this.total_generation = total_generation;
        }

        public double getYear_generation() {
            return year_generation;
        }

        public void setYear_generation(double year_generation) {
            this.year_generation = year_generation;
        }

        public double getDay_generation() {
            return day_generation;
        }

        public void setDay_generation(double day_generation) {
            this.day_generation = day_generation;
        }

        public double getVoltage_open() {
            return voltage_open;
        }

        public void setVoltage_open(double voltage_open) {
            this.voltage_open = voltage_open;
        }

        public double getDelay_time() {
            return delay_time;
        }

        public void setDelay_time(double delay_time) {
            this.delay_time = delay_time;
        }

        public double getVoltage_lower() {
            return voltage_lower;
        }

        public void setVoltage_lower(double voltage_lower) {
            this.voltage_lower = voltage_lower;
        }

        public double getVoltage_ceiling() {
            return voltage_ceiling;
        }

        public void setVoltage_ceiling(double voltage_ceiling) {
            this.voltage_ceiling = voltage_ceiling;
        }

        public double getPower_lower() {
            return power_lower;
        }

        public void setPower_lower(double power_lower) {
            this.power_lower = power_lower;
        }

        public double getPower_ceiling() {
            return power_ceiling;
        }

        public void setPower_ceiling(double power_ceiling) {
            this.power_ceiling = power_ceiling;
        }

        public double getReact_set() {
            return react_set;
        }

        public void setReact_set(double react_set) {
            this.react_set = react_set;
        }

        public double getActive_set() {
            return active_set;
        }

        public void setActive_set(double active_set) {
            this.active_set = active_set;
        }

        public double getReactive_set() {
            return reactive_set;
        }

        public void setReactive_set(double reactive_set) {
            this.reactive_set = reactive_set;
        }

        public int getReactive_type() {
            return reactive_type;
        }

        public void setReactive_type(int reactive_type) {
            this.reactive_type = reactive_type;
        }

        public double getPower_apparent() {
            return power_apparent;
        }

        public void setPower_apparent(double power_apparent) {
            this.power_apparent = power_apparent;
        }

        public double getPower_reactive() {
            return power_reactive;
        }

        public void setPower_reactive(double power_reactive) {
            this.power_reactive = power_reactive;
        }

        public double getPower_factors() {
            return power_factors;
        }

        public void setPower_factors(double power_factors) {
            this.power_factors = power_factors;
        }

        public double getCurrent_impedance() {
            return current_impedance;
        }

        public void setCurrent_impedance(double current_impedance) {
            this.current_impedance = current_impedance;
        }

        public int getOver_power() {
            return over_power;
        }

        public void setOver_power(int over_power) {
            this.over_power = over_power;
        }

        public double getOver_power_set() {
            return over_power_set;
        }

        public void setOver_power_set(double over_power_set) {
            this.over_power_set = over_power_set;
        }

        public double getQv_high_set() {
            return qv_high_set;
        }

        public void setQv_high_set(double qv_high_set) {
            this.qv_high_set = qv_high_set;
        }

        public double getQv_high_percentage() {
            return qv_high_percentage;
        }

        public void setQv_high_percentage(double qv_high_percentage) {
            this.qv_high_percentage = qv_high_percentage;
        }

        public double getQv_lower_set() {
            return qv_lower_set;
        }

        public void setQv_lower_set(double qv_lower_set) {
            this.qv_lower_set = qv_lower_set;
        }

        public double getQv_lower_percentage() {
            return qv_lower_percentage;
        }

        public void setQv_lower_percentage(double qv_lower_percentage) {
            this.qv_lower_percentage = qv_lower_percentage;
        }

        /**
         * Like the other generation getters it only reads the field; nothing here adds daily
         * values into month or year totals, so each total is exactly what its setter last
         * received.
         */
        public double getWeak_generation() {
            return weak_generation;
        }

        public void setWeak_generation(double weak_generation) {
            this.weak_generation = weak_generation;
        }

        public double getMonth_generation() {
            return month_generation;
        }

        public void setMonth_generation(double month_generation) {
            this.month_generation = month_generation;
        }

        public String getInverter_id() {
            return inverter_id;
        }

        public void setInverter_id(String inverter_id) {
            this.inverter_id = inverter_id;
        }

        /**
         * inverter_power is a double kept apart from power_inter and the pv powers; no getter sums
         * pv powers into it.
         */
        public double getInverter_power() {
            return inverter_power;
        }

        public void setInverter_power(double inverter_power) {
            this.inverter_power = inverter_power;
        }

        public int getInverter_make() {
            return inverter_make;
        }

        public void setInverter_make(int inverter_make) {
            this.inverter_make = inverter_make;
        }

        /**
         * The int getters return 0 for a field never set, the same as an explicit 0, so a caller
         * cannot use the result alone to tell whether a value was supplied.
         */
        public int getDred_make() {
            return dred_make;
        }

        public void setDred_make(int dred_make) {
            this.dred_make = dred_make;
        }

        public double getVoltage_pv4() {
            return voltage_pv4;
        }

        public void setVoltage_pv4(double voltage_pv4) {
            this.voltage_pv4 = voltage_pv4;
        }

        public double getCurrent_pv4() {
            return current_pv4;
        }

        public void setCurrent_pv4(double current_pv4) {
            this.current_pv4 = current_pv4;
        }

        public double getPower_pv4() {
            return power_pv4;
        }

        public void setPower_pv4(double power_pv4) {
            this.power_pv4 = power_pv4;
        }

        public double getVoltage_pv5() {
            return voltage_pv5;
        }

        public void setVoltage_pv5(double voltage_pv5) {
            this.voltage_pv5 = voltage_pv5;
        }

        public double getCurrent_pv5() {
            return current_pv5;
        }

        public void setCurrent_pv5(double current_pv5) {
            this.current_pv5 = current_pv5;
        }

        public double getPower_pv5() {
            return power_pv5;
        }

        public void setPower_pv5(double power_pv5) {
            this.power_pv5 = power_pv5;
        }

        public double getVoltage_pv6() {
            return voltage_pv6;
        }

        public void setVoltage_pv6(double voltage_pv6) {
            this.voltage_pv6 = voltage_pv6;
        }

        public double getCurrent_pv6() {
            return current_pv6;
        }

        public void setCurrent_pv6(double current_pv6) {
            this.current_pv6 = current_pv6;
        }

        public double getPower_pv6() {
            return power_pv6;
        }

        public void setPower_pv6(double power_pv6) {
            this.power_pv6 = power_pv6;
        }

        public double getVoltage_pv7() {
            return voltage_pv7;
        }

        public void setVoltage_pv7(double voltage_pv7) {
            this.voltage_pv7 = voltage_pv7;
        }

        public double getCurrent_pv7() {
            return current_pv7;
        }

        public void setCurrent_pv7(double current_pv7) {
            this.current_pv7 = current_pv7;
        }

        public double getPower_pv7() {
            return power_pv7;
        }

        public void setPower_pv7(double power_pv7) {
            this.power_pv7 = power_pv7;
        }

        public double getVoltage_pv8() {
            return voltage_pv8;
        }

        public void setVoltage_pv8(double voltage_pv8) {
            this.voltage_pv8 = voltage_pv8;
        }

        public double getCurrent_pv8() {
            return current_pv8;
        }

        public void setCurrent_pv8(double current_pv8) {
            this.current_pv8 = current_pv8;
        }

        public double getPower_pv8() {
            return power_pv8;
        }

        public void setPower_pv8(double power_pv8) {
            this.power_pv8 = power_pv8;
        }

        public double getVoltage_pv9() {
            return voltage_pv9;
        }

        public void setVoltage_pv9(double voltage_pv9) {
            this.voltage_pv9 = voltage_pv9;
        }

        public double getCurrent_pv9() {
            return current_pv9;
        }

        public void setCurrent_pv9(double current_pv9) {
            this.current_pv9 = current_pv9;
        }

        public double getPower_pv9() {
            return power_pv9;
        }

        public void setPower_pv9(double power_pv9) {
            this.power_pv9 = power_pv9;
        }

        /**
         * The pv accessors stop at pv10 and there is no indexed getter, so code that reads pv
         * number n has to map n to one of these named methods itself.
         */
        public double getVoltage_pv10() {
            return voltage_pv10;
        }

        public void setVoltage_pv10(double voltage_pv10) {
            this.voltage_pv10 = voltage_pv10;
        }

        public double getCurrent_pv10() {
            return current_pv10;
        }

        public void setCurrent_pv10(double current_pv10) {
            this.current_pv10 = current_pv10;
        }

        /**
         * Returns 0.0 when setPower_pv10 was never called, so an entry with fewer pv values filled
         * in reports the unset ones as zero rather than as missing.
         */
        public double getPower_pv10() {
            return power_pv10;
        }

        public void setPower_pv10(double power_pv10) {
            this.power_pv10 = power_pv10;
        }

        /**
         * Lists every field by hand in declaration order, so a new field is missing from the
         * output until added here. String fields are wrapped in single quotes and a null prints as
         * 'null', which looks the same as the four-letter text null; numbers are printed without
         * quotes.
         */
        @Override
        public String toString() {
            return "ListBean{" +
                    "status=" + status +
                    ", save_time='" + save_time + '\'' +
                    ", voltage_pv1=" + voltage_pv1 +
                    ", voltage_pv2=" + voltage_pv2 +
                    ", voltage_pv3=" + voltage_pv3 +
                    ", current_pv1=" + current_pv1 +
                    ", current_pv2=" + current_pv2 +
                    ", current_pv3=" + current_pv3 +
                    ", power_pv1=" + power_pv1 +
                    ", power_pv2=" + power_pv2 +
                    ", power_pv3=" + power_pv3 +
                    ", voltage_pbus=" + voltage_pbus +
                    ", voltage_nbus=" + voltage_nbus +
                    ", voltage_rs=" + voltage_rs +
                    ", voltage_st=" + voltage_st +
                    ", voltage_tr=" + voltage_tr +
                    ", frequency_rs=" + frequency_rs +
                    ", frequency_st=" + frequency_st +
                    ", frequency_tr=" + frequency_tr +
                    ", current_r=" + current_r +
                    ", current_s=" + current_s +
                    ", current_t=" + current_t +
                    ", power_inter=" + power_inter +
                    ", radiator_temp=" + radiator_temp +
                    ", module_temp=" + module_temp +
                    ", dsp_alarm_code='" + dsp_alarm_code + '\'' +
                    ", dsp_error_code='" + dsp_error_code + '\'' +
                    ", inverter_type=" + inverter_type +
                    ", device_model=" + device_model +
                    ", fan_A=" + fan_A +
                    ", fan_B=" + fan_B +
                    ", fan_C=" + fan_C +
                    ", arm_alarm_code='" + arm_alarm_code + '\'' +
                    ", arm_error_code='" + arm_error_code + '\'' +
                    ", input_type=" + input_type +
                    ", generation_standard=" + generation_standard +
                    ", total_generation=" + total_generation +
                    ", year_generation=" + year_generation +
                    ", day_generation=" + day_generation +
                    ", voltage_open=" + voltage_open +
                    ", delay_time=" + delay_time +
                    ", voltage_lower=" + voltage_lower +
                    ", voltage_ceiling=" + voltage_ceiling +
                    ", power_lower=" + power_lower +
                    ", power_ceiling=" + power_ceiling +
                    ", react_set=" + react_set +
                    ", active_set=" + active_set +
                    ", reactive_set=" + reactive_set +
                    ", reactive_type=" + reactive_type +
                    ", power_apparent=" + power_apparent +
                    ", power_reactive=" + power_reactive +
                    ", power_factors=" + power_factors +
                    ", current_impedance=" + current_impedance +
                    ", over_power=" + over_power +
                    ", over_power_set=" + over_power_set +
                    ", qv_high_set=" + qv_high_set +
                    ", qv_high_percentage=" + qv_high_percentage +
                    ", qv_lower_set=" + qv_lower_set +
                    ", qv_lower_percentage=" + qv_lower_percentage +
                    ", weak_generation=" + weak_generation +
                    ", month_generation=" + month_generation +
                    ", inverter_id='" + inverter_id + '\'' +
                    ", inverter_power=" + inverter_power +
                    ", inverter_make=" + inverter_make +
                    ", dred_make=" + dred_make +
                    ", voltage_pv4=" + voltage_pv4 +
                    ", current_pv4=" + current_pv4 +
                    ", power_pv4=" + power_pv4 +
                    ", voltage_pv5=" + voltage_pv5 +
                    ", current_pv5=" + current_pv5 +
                    ", power_pv5=" + power_pv5 +
                    ", voltage_pv6=" + voltage_pv6 +
                    ", current_pv6=" + current_pv6 +
                    ", power_pv6=" + power_pv6 +
                    ", voltage_pv7=" + voltage_pv7 +
                    ", current_pv7=" + current_pv7 +
                    ", power_pv7=" + power_pv7 +
                    ", voltage_pv8=" + voltage_pv8 +
                    ", current_pv8=" + current_pv8 +
                    ", power_pv8=" + power_pv8 +
                    ", voltage_pv9=" + voltage_pv9 +
                    ", current_pv9=" + current_pv9 +
                    ", power_pv9=" + power_pv9 +
                    ", voltage_pv10=" + voltage_pv10 +
                    ", current_pv10=" + current_pv10 +
                    ", power_pv10=" + power_pv10 +
                    '}';
        }
    }
}
