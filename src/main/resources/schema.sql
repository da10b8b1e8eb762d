create table if not exists t_tctsa_tax_declare (fid bigint primary key, ftaxtype bigint, fdeclaretype varchar(50), fskssqq date, fskssqz date, fbqybtse decimal(23,2));
create table if not exists t_tctsa_fix_filling_query (fid bigint primary key, fskssqz date);
