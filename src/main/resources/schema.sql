CREATE TABLE IF NOT EXISTS cr_classroom_record (
    id BIGINT AUTO_INCREMENT PRIMARY KEY,
    name VARCHAR(255),
    class_id BIGINT,
    subject_id BIGINT,
    term_id BIGINT,
    creater_id BIGINT,
    begin_time DATETIME,
    end_time DATETIME
);

CREATE TABLE IF NOT EXISTS cr_classroom_record_info (
    id BIGINT AUTO_INCREMENT PRIMARY KEY,
    classroom_record_id BIGINT,
    source_id BIGINT,
    source_name VARCHAR(255),
    sub_type INT,
    module_type INT,
    release_id BIGINT,
    question_id BIGINT,
    student_id BIGINT,
    extend1 BIGINT,
    extend2 BIGINT,
    begin_time DATETIME,
    end_time DATETIME,
    close_time DATETIME,
    instruct_flag BOOLEAN
);

CREATE TABLE IF NOT EXISTS cr_classroom_student_statistics (
    id BIGINT AUTO_INCREMENT PRIMARY KEY,
    class_id BIGINT,
    subject_id BIGINT,
    term_id BIGINT,
    classroom_record_id BIGINT,
    student_id BIGINT,
    praise_number INT,
    responder_number INT,
    extract_number INT,
    handwriting_number INT,
    question_number INT,
    correct_number INT,
    correct_rate DOUBLE,
    absence_mark BOOLEAN,
    int_extend INT,
    long_extend BIGINT,
    double_extend DOUBLE
);

CREATE TABLE IF NOT EXISTS cr_log (
    id BIGINT AUTO_INCREMENT PRIMARY KEY,
    task_type_id BIGINT,
    operation_type_id BIGINT,
    user_id BIGINT,
    extend VARCHAR(255),
    content_id BIGINT,
    classroom_record_id BIGINT,
    begin_time DATETIME,
    end_time DATETIME,
    content_type INT,
    sub_type INT
);

CREATE TABLE IF NOT EXISTS cr_log_tasktype (
    id BIGINT AUTO_INCREMENT PRIMARY KEY,
    code VARCHAR(255),
    name VARCHAR(255)
);

CREATE TABLE IF NOT EXISTS cr_log_opertiontype (
    id BIGINT AUTO_INCREMENT PRIMARY KEY,
    code VARCHAR(255),
    name VARCHAR(255)
);

CREATE TABLE IF NOT EXISTS cr_player (
    id BIGINT AUTO_INCREMENT PRIMARY KEY,
    classroom_record_id BIGINT,
    class_id BIGINT,
    user_id BIGINT,
    join_time DATETIME
);
